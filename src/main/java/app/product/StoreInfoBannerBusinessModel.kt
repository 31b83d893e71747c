package app.product

/**
 * Every field is non-null and has no default, so all must be supplied.
 */
data class StoreInfoBannerBusinessModel(
    val bannerEnabledStores: BannerEnabledStores,
    val infoBannerEnabled: Boolean,
    val campaignName: String,
    val bannerImageUrl: String,
    val campaignUrl: String)
