package app.rangeview

import kotlin.reflect.KProperty

open class ValueHolder<T>(var value: T) {
    /**
     * The property is ignored; the stored value is returned as is.
     */
    fun getValue(property: KProperty<*>): Any? {
        return value
    }

    // Only RangeViewValueProperty extends this holder, so its transform and view are used here.
    @Suppress("UNCHECKED_CAST")
    fun setValue(newValue: Any?, property: KProperty<*>) {
        // Any holder that is not a RangeViewValueProperty fails here with ClassCastException.
        val valueProperty = this as RangeViewValueProperty
        value = valueProperty.onChange.invoke(newValue) as T
        valueProperty.rangeView.invalidate()
    }
}
