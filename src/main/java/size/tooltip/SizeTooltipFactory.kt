/*
 * Configures a fading Balloon tooltip sized to its layout's content, with a centred top arrow,
 * square corners and slight transparency, that stays open on outside touches.
 */
package size.tooltip

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorritor.sg.catalogue.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

/**
 * Builds a new tooltip for the given activity on every call, configured through the Balloon
 * builder.
 */
class SizeTooltipFactory : Balloon.Factory() {
  override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
    return Balloon.Builder(context).apply {
      setWidth(BalloonSizeSpec.WRAP)
      setHeight(BalloonSizeSpec.WRAP)

      setLayout(R.layout.view_size_recommendation_tooltip)

      setArrowSize(12)
      setArrowOrientation(ArrowOrientation.TOP)
      // ALIGN_FIXED keeps the arrow at TOP rather than moving it according to the available space.
      setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
      // 0.5 is a fraction of the balloon's edge, so the arrow sits at its centre.
      setArrowPosition(0.5f)
      setCornerRadius(0f)
      setAlpha(0.9f)
      setMarginTop(8)
      setBalloonAnimation(BalloonAnimation.FADE)
      // The lifecycle owner may be null; when one is given, the balloon is dismissed as that owner
      // is destroyed.
      setLifecycleOwner(lifecycle)

      setDismissWhenTouchOutside(false)
      setDismissWhenShowAgain(false)
    }.build()
  }
}
