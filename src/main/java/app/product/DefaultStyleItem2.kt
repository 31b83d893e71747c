/*
 * Wraps a style id and image URL as a styling item; the title returns the URL and the subtitle
 * returns the id.
 */
package app.product

data class DefaultStyleItem2(
    val styleId: String,
    val imageUrl: String
) : ProductStylingItem {
    override val title: String
        get() = imageUrl
    override val subtitle: String
        get() = styleId

    override fun toString(): String =
        "DefaultStyleItem(styleId=$styleId, imageUrl=$imageUrl)"
}
