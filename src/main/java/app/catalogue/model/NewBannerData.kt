/*
 * Layout data for a banner that carries only an image URL.
 */
package app.catalogue.model

data class NewBannerData(
    val imageUrl: String,
): LayoutData()
