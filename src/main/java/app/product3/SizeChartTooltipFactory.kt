/*
 * Builds the size-chart tooltip balloon: a fixed-width layout with its arrow on top near the right
 * edge. It fades in and out, is tied to the given lifecycle owner, and stays open on outside taps
 * and on repeat shows.
 */
package app.product3

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorritor.sg.catalogue.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class SizeChartTooltipFactory : Balloon.Factory() {
  override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
    val builder = Balloon.Builder(context)
    builder.setWidth(BalloonSizeSpec.WRAP)
    builder.setHeight(BalloonSizeSpec.WRAP)
    builder.setMinWidth(0)
    // The builder takes dp: 320 is 640 px at density 2.0.
    builder.setWidth(320)
    builder.setLayout(R.layout.view_size_chart_tooltip)
    builder.setArrowSize(12)
    builder.setArrowOrientation(ArrowOrientation.TOP)
    builder.setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
    // 0.9 puts the arrow nine tenths of the way along the balloon, and ALIGN_FIXED keeps it there.
    builder.setArrowPosition(0.9f)
    builder.setCornerRadius(0f)
    builder.setAlpha(0.9f)
    builder.setMarginLeft(55)
    builder.setBalloonAnimation(BalloonAnimation.FADE)
    builder.setLifecycleOwner(lifecycle)
    // Touches outside the balloon and repeated show calls both leave it open.
    builder.setDismissWhenTouchOutside(false)
    builder.setDismissWhenShowAgain(false)
    return builder.build()
  }

}
