/*
 * Maps a numeric index to rangeView.valueAt. toInt truncates, so 2.7 gives index 2, and a
 * non-Number argument throws.
 */
package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView

class RangeViewIndexFunction(val rangeView: SimpleRangeView) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        return rangeView.valueAt(index)
    }
}
