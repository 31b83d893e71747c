/*
 * Holds a value and calls onChanged only when a set brings a value that is not equal to the
 * current one, so repeated equal writes do nothing.
 */
package app.observable

import kotlin.reflect.KProperty

internal class ObservableProperty<T>(private var value: T, private val onChanged: () -> Unit) {

  fun getValue(property: KProperty<*>) = value

  fun setValue(newValue: T, property: KProperty<*>) {
    if (value != newValue) {
      value = newValue
      onChanged.invoke()
    }
  }
}
