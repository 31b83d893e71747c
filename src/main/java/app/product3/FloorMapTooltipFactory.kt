package app.product3

import com.dorritor.sg.catalogue.R

/**
 * Builds the floor map tooltip for the given activity by configuring a builder and constructing
 * the tooltip from it.
 */
class FloorMapTooltipFactory : wh.g_2.b_2() {
    override fun a(activity: androidx.fragment.app.v_2): wh.g_2 {
        val builder = wh.g_2.a_2(activity)
        builder.f()
        builder.e()
        builder.C = R.layout.view_floormap_tooltip
        builder.b(12)
        builder.a(wh.a_2.TOP)
        builder.l = wh.b_2.ALIGN_FIXED
        builder.j = 0.9f
        builder.e = android.support.v4.media.a_2.g(1, 55)
        builder.f = android.support.v4.media.a_2.g(1, 2)
        builder.d(0.0f)
        builder.A = 0.9f
        builder.c(wh.m_2.FADE)
        builder.D = false
        builder.Q = false
        builder.G = builder.G
        return wh.g_2(activity, builder)
    }
}
