/*
 * Wraps a mutable list of BannerItem values that holders can change in place.
 */
package app.banner

data class CategoryBannerBusinessModel(
    val banners: MutableList<BannerItem>
)
