/*
 * Pairs a style id with its image URL for home styling.
 */
package app.product

data class HomeStylingItem2(
    val styleId: String,
    val imageUrl: String
) {
    override fun toString(): String =
        "HomeStylingItem(styleId=$styleId, imageUrl=$imageUrl)"
}
