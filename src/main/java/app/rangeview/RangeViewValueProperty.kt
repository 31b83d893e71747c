/*
 * Holds the transform and view that ValueHolder.setValue uses on each assignment.
 */
package app.rangeview

import com.quamenix.design.widget.rangeview.SimpleRangeView

class RangeViewValueProperty(
    value: Any?,
    val onChange: (Any?) -> Any?,
    val rangeView: SimpleRangeView
) : ValueHolder<Any?>(value)
