package app.config2

import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2

/**
 * Accepts both arguments and ignores them, for callers that require a handler.
 */
object EmptyFragmentCallback : (g0_2, Fragment) -> Unit {
    override fun invoke(p1: g0_2, p2: Fragment) {
        // NO-OP
    }
}
