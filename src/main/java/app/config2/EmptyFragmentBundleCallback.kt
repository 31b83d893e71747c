/*
 * Shared do-nothing callback taking a fragment manager, a fragment and a saved bundle.
 */
package app.config2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object EmptyFragmentBundleCallback : (FragmentManager, Fragment, Bundle) -> Unit {
    override fun invoke(p1: FragmentManager, p2: Fragment, p3: Bundle) {
        // NO-OP
    }
}
