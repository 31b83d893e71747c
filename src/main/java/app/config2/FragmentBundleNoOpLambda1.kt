/*
 * Singleton three-argument function taking a fragment manager, a fragment and an optional bundle;
 * its invoke does nothing.
 */
package app.config2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal object FragmentBundleNoOpLambda1 : Function3<FragmentManager, Fragment, Bundle?, Unit> {
    override operator fun invoke(p1: FragmentManager, p2: Fragment, p3: Bundle?) { }
}
