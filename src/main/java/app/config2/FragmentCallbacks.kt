package app.config2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks given as functions: the first runs before a fragment attaches, the
 * second when it resumes, the third when it starts.
 */
class FragmentCallbacks(
    private val onFragmentPreAttached: (FragmentManager, Fragment) -> Unit = EmptyFragmentCallback,
    private val onFragmentResumed: (FragmentManager, Fragment) -> Unit = EmptyFragmentActionCallback,
    private val onFragmentStarted: (FragmentManager, Fragment) -> Unit = EmptyFragmentCallback,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        onFragmentPreAttached.invoke(fm, f)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        onFragmentResumed.invoke(fm, f)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        onFragmentStarted.invoke(fm, f)
    }
}
