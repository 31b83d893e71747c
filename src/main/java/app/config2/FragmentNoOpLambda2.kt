/*
 * Singleton two-argument function of a fragment manager and a fragment; invoking it does nothing.
 */
package app.config2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal object FragmentNoOpLambda2 : Function2<FragmentManager, Fragment, Unit> {
    override operator fun invoke(p1: FragmentManager, p2: Fragment) { }
}
