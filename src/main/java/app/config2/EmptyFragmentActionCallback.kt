/*
 * Shared do-nothing callback for a fragment manager and fragment pair.
 */
package app.config2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object EmptyFragmentActionCallback : (FragmentManager, Fragment) -> Unit {
    override fun invoke(p1: FragmentManager, p2: Fragment) {
        // NO-OP
    }
}
