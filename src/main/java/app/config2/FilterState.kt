/*
 * Mutable holder of filter fields; strings start empty, enabled starts true, numbers start at
 * zero.
 */
package app.config2

internal class FilterState {
    var query: String = ""
    var isOpen = false
    var isSelected = false
    var isEnabled = true
    var label: String = ""
    var isVisible = false
    var count: Int = 0
    var limit: Int = 0
    var priceColor: Int = 0
}
