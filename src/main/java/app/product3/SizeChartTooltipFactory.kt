package app.product3

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.dorritor.sg.catalogue.R

class SizeChartTooltipFactory : wh.g_2.b_2() {
  /**
   * Builds the size chart tooltip from view_size_chart_tooltip.
   */
  override fun a(activity: FragmentActivity): wh.g_2 {
    val builder = wh.g_2.a_2(activity)
    builder.f()
    builder.e()
    builder.b = dp(0)
    // At density 2.0, dp(320) gives 640 px. dp uses the system display metrics, and toInt drops
    // fractions.
    builder.c = dp(320)
    builder.C = R.layout.view_size_chart_tooltip
    builder.b(12)
    builder.a(wh.a_2.TOP)
    builder.l = wh.b_2.ALIGN_FIXED
    builder.j = 0.9f
    builder.d(0f)
    builder.A = 0.9f
    builder.e = dp(55)
    builder.c(wh.m_2.FADE)
    builder.G = builder.G
    builder.D = false
    builder.Q = false
    return wh.g_2(activity, builder)
  }

  // Converts dp to pixels.
  private fun dp(value: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
