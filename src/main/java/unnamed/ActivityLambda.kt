/*
 * An activity's callback as R8 merged it into a numbered lambda: kind 4, the in-app web view's back
 * button (OnboardingLambda kind 13), closes the activity.
 */
package unnamed

import android.app.Activity

class ActivityLambda(private val activity: Activity, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
