package app.catalogue.model

/**
 * Only videoImageData is required; every other field may be null.
 */
data class MediaBannerData(
    val videoImageData: VideoImageData,
    val title: String?,
    val description: String?,
    val categoryText: String?,
    val type: ProductDisplayType?,
    val layout: String?,
    val price: String?,
    val priceLabel: String?,
    val priceColor: Int?,
    val textColor: Int?,
    val buttonLabel: String?,
    val productName: String?,
    val modelName: String?,
    val modelNameColor: Int?,
    val copyrightText: String?,
    val copyrightTextColor: Int?,
    val logoImages: List<LogoImageData>?,
    val dualPriceOriginal: String?,
    val dualPriceColor: Int?,
    val dualPriceOriginalAlignment: DualPriceAlignment?,
) : LayoutData() {
    /** The banner's image and video, under the name the video listener reads. */
    val videoImage: VideoImageData
        get() = videoImageData
}
