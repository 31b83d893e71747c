package app.product3

import com.dorritor.sg.catalogue.R
import androidx.fragment.app.FragmentActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Builds the floor map tooltip for the given activity by configuring a builder and constructing
 * the tooltip from it.
 */
class FloorMapTooltipFactory : Balloon.Factory() {
    override fun a(activity: FragmentActivity): Balloon {
        val builder = Balloon.Builder(activity)
        builder.f()
        builder.e()
        builder.C = R.layout.view_floormap_tooltip
        builder.b(12)
        builder.a(ArrowOrientation.TOP)
        builder.l = ArrowOrientationRules.ALIGN_FIXED
        builder.j = 0.9f
        builder.e = android.support.v4.media.a_2.g(1, 55)
        builder.f = android.support.v4.media.a_2.g(1, 2)
        builder.d(0.0f)
        builder.A = 0.9f
        builder.c(BalloonAnimation.FADE)
        builder.D = false
        builder.Q = false
        builder.G = builder.G
        return Balloon(activity, builder)
    }
}
