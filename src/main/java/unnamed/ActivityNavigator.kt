/*
 * Navigator that can only go back: popping finishes the Activity wrapped by the given Context, and
 * navigate always throws.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Navigator for "activity" destinations. Popping the back stack finishes the Activity
 * found in the given [Context].
 */
@Navigator.Name("activity")
public class ActivityNavigator(
    context: Context
) : Navigator<ActivityNavigatorDestination>() {

    /**
     * Follows baseContext through the ContextWrapper chain to the first Activity. The result is
     * null if no Activity is found.
     */
    private val activity: Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity } as Activity?

    override fun createDestination(): ActivityNavigatorDestination {
        return ActivityNavigatorDestination(this)
    }

    override fun navigate(destination: ActivityNavigatorDestination): NavDestination {
        throw IllegalStateException(
            "Destination ${destination.id} does not have an Intent set."
        )
    }

    /**
     * Returns false without doing anything when no Activity was found.
     */
    override fun popBackStack(): Boolean {
        val hostActivity = activity
        if (hostActivity != null) {
            hostActivity.finish()
            return true
        }
        return false
    }
}
