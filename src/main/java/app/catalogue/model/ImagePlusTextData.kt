/*
 * Immutable layout item that pairs an image and its aspect ratio with text. The price, flag and
 * second-price values and their colours are all optional.
 */
package app.catalogue.model

data class ImagePlusTextData(
    val imageUrl: String,
    val imageRatio: Float,
    val title: String,
    val description: String,
    val price: String?,
    val priceColor: Int?,
    val flag: String?,
    val flagColor: Int?,
    val showDivider: Boolean,
    val dualPriceOriginal: String?,
    val dualPriceColor: Int?
): LayoutData()
