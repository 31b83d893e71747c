package app.config2

import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2

/**
 * Ignores both arguments and returns Unit; one shared instance serves every caller.
 */
internal object FragmentNoOpLambda6 : Function2<g0_2, Fragment, Unit> {
    override operator fun invoke(p1: g0_2, p2: Fragment) { }
}
