package app.config2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2

/**
 * Accepts all three arguments and ignores them, for callers that require a handler.
 */
object EmptyFragmentBundleCallback : (g0_2, Fragment, Bundle) -> Unit {
    override fun invoke(p1: g0_2, p2: Fragment, p3: Bundle) {
        // NO-OP
    }
}
