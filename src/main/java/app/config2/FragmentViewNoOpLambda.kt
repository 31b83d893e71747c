package app.config2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2

/**
 * Ignores all four arguments, including a null Bundle, and returns Unit.
 */
internal object FragmentViewNoOpLambda : Function4<g0_2, Fragment, View, Bundle?, Unit> {
    override operator fun invoke(p1: g0_2, p2: Fragment, p3: View, p4: Bundle?) { }
}
