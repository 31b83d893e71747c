package app.config2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2

/**
 * Ignores all three arguments, including a null Bundle, and returns Unit.
 */
internal object FragmentBundleNoOpLambda3 : Function3<g0_2, Fragment, Bundle?, Unit> {
    override operator fun invoke(p1: g0_2, p2: Fragment, p3: Bundle?) { }
}
