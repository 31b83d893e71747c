/*
 * Singleton four-argument function of a fragment manager, a fragment, a view and an optional
 * bundle whose invoke returns without doing anything.
 */
package app.config2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal object FragmentViewNoOpLambda : Function4<FragmentManager, Fragment, View, Bundle?, Unit> {
    override operator fun invoke(p1: FragmentManager, p2: Fragment, p3: View, p4: Bundle?) { }
}
