package app.product2

/**
 * All four fields are non-null strings.
 */
data class CategoryBannerData(
    val bannerImageUrl: String,
    val url: String,
    val categoryName: String,
    val labelName: String
)
