/*
 * Balloon factory that builds the floor-map tooltip from a custom layout sized to its content,
 * with a top arrow near its right end and a fade animation, bound to the given lifecycle owner.
 */
package app.product3

import com.dorritor.sg.catalogue.R
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class FloorMapTooltipFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.setWidth(BalloonSizeSpec.WRAP)
        builder.setHeight(BalloonSizeSpec.WRAP)
        builder.setLayout(R.layout.view_floormap_tooltip)
        builder.setArrowSize(12)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
        // ALIGN_FIXED keeps the arrow at this fraction of the width, 0.9, instead of moving it
        // toward the anchor.
        builder.setArrowPosition(0.9f)
        builder.setMarginLeft(55)
        builder.setMarginTop(2)
        builder.setCornerRadius(0.0f)
        builder.setAlpha(0.9f)
        builder.setBalloonAnimation(BalloonAnimation.FADE)
        // With both dismiss options off, the tooltip stays open until code or its lifecycle closes
        // it.
        builder.setDismissWhenTouchOutside(false)
        builder.setDismissWhenShowAgain(false)
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }
}
