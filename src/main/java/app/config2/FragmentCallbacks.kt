/*
 * Adapts FragmentManager lifecycle callbacks to three function parameters, each a no-op by
 * default, so a caller supplies only the events it needs. Pre-attach drops the Context before
 * calling its function; started and resumed pass the manager and fragment straight through.
 */
package app.config2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks given as functions of (fragment manager, fragment).
 */
class FragmentCallbacks(
    private val onFragmentPreAttached: (FragmentManager, Fragment) -> Unit = { _, _ -> },
    private val onFragmentStarted: (FragmentManager, Fragment) -> Unit = { _, _ -> },
    private val onFragmentResumed: (FragmentManager, Fragment) -> Unit = { _, _ -> }
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
        onFragmentPreAttached.invoke(fm, f)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        onFragmentStarted.invoke(fm, f)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        onFragmentResumed.invoke(fm, f)
    }
}
