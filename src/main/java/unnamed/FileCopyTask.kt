/*
 * Passes source, target and message unchanged to the FileSystemException superclass constructor.
 */
package unnamed

import java.io.File

class FileCopyTask(source: File, target: File, message: String) :
    FileSystemException(source, target, message)
