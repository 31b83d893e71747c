/*
 * Holds one banner's image address, link target, category name and label name, all as non-null
 * strings.
 */
package app.banner

data class BannerItem(
    val imageUrl: String,
    val bannerUrl: String,
    val categoryName: String,
    val labelName: String
)
