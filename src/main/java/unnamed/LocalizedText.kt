/*
 * The app's own small text type for copy that is shown later and in the user's language: either a
 * string resource with its format arguments, or a text that is already final. Report insights
 * carry one as their message, and subscription plans as their title and subtitle. resolve reads
 * the text against the composition, so the text follows the current configuration.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

sealed class LocalizedText {

    /** A string resource, formatted with args when there are any. */
    class Resource(@StringRes val resId: Int, vararg val args: Any) : LocalizedText() {
        override fun resolve(context: Context): String =
            if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)

        override fun equals(other: Any?): Boolean =
            other is Resource && other.resId == resId && other.args.contentEquals(args)

        override fun hashCode(): Int = 31 * resId + args.contentHashCode()
    }

    /** A text that needs no lookup. */
    data class Plain(val text: String) : LocalizedText() {
        override fun resolve(context: Context): String = text
    }

    abstract fun resolve(context: Context): String

    /**
     * The text for the composition's context; reading the configuration ties the caller's group
     * to it, so a change of locale resolves the text again.
     */
    @OptIn(InternalComposeApi::class)
    fun resolve(composer: Composer): String {
        composer.consume(LocalConfiguration)
        return resolve(composer.consume(LocalContext))
    }
}
