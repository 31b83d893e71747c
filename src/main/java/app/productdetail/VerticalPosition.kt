/*
 * Top or bottom placement, each carrying a lowercase label string.
 */
package app.productdetail

enum class VerticalPosition(val label: String) {
    TOP("top"),
    BOTTOM("bottom");
}
