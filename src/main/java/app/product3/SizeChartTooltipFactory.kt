package app.product3

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.dorritor.sg.catalogue.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class SizeChartTooltipFactory : Balloon.Factory() {
  /**
   * Builds the size chart tooltip from view_size_chart_tooltip.
   */
  override fun a(activity: FragmentActivity): Balloon {
    val builder = Balloon.Builder(activity)
    builder.f()
    builder.e()
    builder.b = dp(0)
    // At density 2.0, dp(320) gives 640 px. dp uses the system display metrics, and toInt drops
    // fractions.
    builder.c = dp(320)
    builder.C = R.layout.view_size_chart_tooltip
    builder.b(12)
    builder.a(ArrowOrientation.TOP)
    builder.l = ArrowOrientationRules.ALIGN_FIXED
    builder.j = 0.9f
    builder.d(0f)
    builder.A = 0.9f
    builder.e = dp(55)
    builder.c(BalloonAnimation.FADE)
    builder.G = builder.G
    builder.D = false
    builder.Q = false
    return Balloon(activity, builder)
  }

  // Converts dp to pixels.
  private fun dp(value: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
