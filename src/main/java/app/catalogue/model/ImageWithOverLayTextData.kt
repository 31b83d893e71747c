/*
 * Layout row holding a list of image items with overlay text.
 */
package app.catalogue.model

data class ImageWithOverLayTextData(
    val items: List<ImageWithOverLayTextItemData>
) : LayoutData()
