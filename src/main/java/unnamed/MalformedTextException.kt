/*
 * Base for malformed-input exceptions whose message always returns errMessage and whose reported
 * input length is 0.
 */
package unnamed

import java.nio.charset.MalformedInputException

abstract class MalformedTextException(val errMessage: String) : MalformedInputException(0) {
    final override val message: String
        get() {
            return errMessage
        }
}
