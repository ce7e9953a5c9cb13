/*
 * Violation raised when a fragment is added to a container that is not a FragmentContainerView.
 */
package unnamed

import android.view.ViewGroup

class FragmentContainerException(
    fragment: Fragment,
    val container: ViewGroup
) : Violation(
    fragment,
    "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
)
