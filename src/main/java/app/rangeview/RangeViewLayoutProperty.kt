package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView
import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

/**
 * A property delegate for values that affect measurement. After every assignment it recalculates
 * the view and requests a new layout pass, not only a redraw.
 */
class RangeViewLayoutProperty(number: Number, val rangeView: SimpleRangeView) : ObservableProperty<Number>(number) {

    override fun afterChange(property: KProperty<*>, oldValue: Number, newValue: Number) {
        rangeView.recalculate()
        rangeView.requestLayout()
    }
}
