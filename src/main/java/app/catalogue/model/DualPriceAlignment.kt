/*
 * Two alignment constants, each carrying a lowercase string value.
 */
package app.catalogue.model

enum class DualPriceAlignment(val dualPriceOriginalAlignment: String) {
    LEFT("left"),
    RIGHT("right");

    companion object
}
