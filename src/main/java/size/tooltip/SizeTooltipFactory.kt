package size.tooltip

import androidx.fragment.app.v_2
import com.dorritor.sg.catalogue.R
import wh.g_2

/**
 * Builds a new tooltip for the given activity on every call, configured through the g_2.a_2
 * builder.
 */
class SizeTooltipFactory : g_2.b_2() {
  override fun a(activity: v_2): g_2 {
    return g_2(activity, g_2.a_2(activity).apply {
      f()
      e()

      C = R.layout.view_size_recommendation_tooltip

      b(12)
      a(wh.a_2.TOP)
      l = wh.b_2.ALIGN_FIXED
      j = 0.5f
      d(0f)
      A = 0.9f
      f = android.support.v4.media.a_2.g(1, 8)
      c(wh.m_2.FADE)
      G = G

      D = false
      Q = false
    })
  }
}
