/*
 * Passes source, target and message unchanged to the sq2 superclass constructor.
 */
package unnamed

import java.io.File

class FileCopyTask(source: File, target: File, message: String) :
    sq2(source, target, message)
