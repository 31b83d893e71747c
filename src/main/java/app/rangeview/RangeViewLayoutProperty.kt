package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView
import kotlin.reflect.KProperty

class RangeViewLayoutProperty(number: Number, val rangeView: SimpleRangeView) : c6.c_2(number) {

    override fun a(property: KProperty<*>) {
        // requestLayout, not just a redraw, so measurement reruns after recalculating.
        rangeView.recalculate()
        rangeView.requestLayout()
    }
}
