package app.product2

/**
 * All four fields are non-null strings.
 */
data class CategoryBannerData(
    val bannerImageUrl: String,
    val url: String,
    val categoryName: String,
    val labelName: String
) {
    companion object {
        /** The banner mapper's names for the same four values. */
        operator fun invoke(imageUrl: String, clickParameter: String, bannerTitle: String, categoryId: String) =
            CategoryBannerData(imageUrl, clickParameter, bannerTitle, categoryId)
    }
}
