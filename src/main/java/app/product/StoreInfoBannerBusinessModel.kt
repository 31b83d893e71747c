package app.product

/**
 * Every field is non-null and has no default, so all must be supplied.
 */
data class StoreInfoBannerBusinessModel(
    val bannerEnabledStores: BannerEnabledStores,
    val infoBannerEnabled: Boolean,
    val campaignName: String,
    val bannerImageUrl: String,
    val campaignUrl: String) {
    // The banner as the product detail view model reads it: the campaign name is both its
    // message and the id that is remembered once shown.
    val isEnabled get() = infoBannerEnabled
    val message get() = campaignName
    val bannerId get() = campaignName
    val targetStores get() = bannerEnabledStores
}

typealias StoreInfoBannerModel = StoreInfoBannerBusinessModel
