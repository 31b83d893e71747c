/*
 * Turns a numeric argument into an index by truncating it with toInt, then returns
 * rangeView.valueAt for that index.
 */
package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView

class RangeViewValueFunction(val rangeView: SimpleRangeView) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        return rangeView.valueAt(index)
    }
}
