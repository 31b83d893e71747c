package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView
import kotlin.reflect.KProperty

class RangeViewInvalidatingProperty(number: Number, val rangeView: SimpleRangeView) : c6.c_2(number) {

    override fun a(property: KProperty<*>) {
        // Recalculating first lets the next redraw use the updated value.
        rangeView.recalculate()
        rangeView.invalidate()
    }
}
