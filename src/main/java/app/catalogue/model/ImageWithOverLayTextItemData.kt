/*
 * One layout item pairing a title with an image URL.
 */
package app.catalogue.model

data class ImageWithOverLayTextItemData(
    val title: String,
    val imageUrl: String
) : LayoutData()
