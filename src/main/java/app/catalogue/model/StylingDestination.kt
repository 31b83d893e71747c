/*
 * A header-banner destination that lists style ids with a style type and an offset.
 */
package app.catalogue.model

import app.product.ProductStyleType

data class StylingDestination(
    val styleIds: List<String>,
    val type: ProductStyleType,
    val offset: Int
) : HeaderBanner() {
    // Styling destinations never carry a dest
    val dest: Property? = null

    /**
     * dest is declared in the body, so the generated toString would leave it out; this override
     * prints it too.
     */
    override fun toString(): String =
        "StylingDestination(dest=$dest, styleIds=$styleIds, type=$type, offset=$offset)"
}
