package size.tooltip

import androidx.fragment.app.FragmentActivity
import com.dorritor.sg.catalogue.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.BalloonAnimation

/**
 * Builds a new tooltip for the given activity on every call, configured through the Balloon.a_2
 * builder.
 */
class SizeTooltipFactory : Balloon.Factory() {
  override fun a(activity: FragmentActivity): Balloon {
    return Balloon(activity, Balloon.Builder(activity).apply {
      f()
      e()

      C = R.layout.view_size_recommendation_tooltip

      b(12)
      a(ArrowOrientation.TOP)
      l = ArrowOrientationRules.ALIGN_FIXED
      j = 0.5f
      d(0f)
      A = 0.9f
      f = android.support.v4.media.a_2.g(1, 8)
      c(BalloonAnimation.FADE)
      G = G

      D = false
      Q = false
    })
  }
}
