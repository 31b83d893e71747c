package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView
import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class RangeViewLayoutProperty(number: Number, val rangeView: SimpleRangeView) : ObservableProperty(number) {

    override fun a(property: KProperty<*>) {
        // requestLayout, not just a redraw, so measurement reruns after recalculating.
        rangeView.recalculate()
        rangeView.requestLayout()
    }
}
