/*
 * IOException whose message names the source file, an optional target and a description.
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileTransferException(
	source: File,
	target: File?,
	description: String
) : IOException(
	buildString {
		append(source.toString())
		/**
		 * A null target drops the arrow, giving "source: description".
		 */
		if (target != null) {
			append(" -> $target")
		}
	} + ": $description"
)
