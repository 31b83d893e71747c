/*
 * A property delegate for values that affect drawing but not size. After every assignment, even an
 * unchanged one, it recalculates the view and then invalidates it for a redraw.
 */
package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView
import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class RangeViewInvalidatingProperty(number: Number, val rangeView: SimpleRangeView) : ObservableProperty<Number>(number) {

    override fun afterChange(property: KProperty<*>, oldValue: Number, newValue: Number) {
        rangeView.recalculate()
        rangeView.invalidate()
    }
}
