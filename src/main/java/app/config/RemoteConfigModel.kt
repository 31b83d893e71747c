/*
 * Holds the remote config values as one immutable data class. Every field has a default, so a
 * model built with no arguments is usable. Most flags default to off, numbers to zero and texts to
 * empty, but some, such as appLinksForPdpEnable, iqIconEnabled and extendSession, default to on.
 * The three typeahead limits default to 4. The two URL getters give the external link values
 * separate JVM names.
 */
package app.config

/**
 * Remote config data class
 */
data class RemoteConfigModel(
        val forceUpdateAppVersionCode: Int = 0,
        val forceUpdatePlaystoreUrl: String = "",
        val forceUpdateText: String = "",
        val maintenanceUrl: String = "",
        val maintenanceText: String = "",
        val isMaintenanceMode : Boolean = false,
        val maintenanceDisabledAppVersion: Int = 0,
        val storeReviewEnableAppVersion: Int = 0,
        val pdpVideoEnabled : Boolean = false,
        val recommendMaxStoreNumber : Int = 0,
        val stalenessDaysForFlexibleUpdate : Int = 0,
        val fisRecommendEnabled: Boolean = false,
        val storeModeEnabled: Boolean = false,
        val storeModeMaintenanceMessage: String = "",
        val mySizeAssistTooltipEnabled: Boolean = false,
        val l3BannerEnabled: Boolean = false,
        val appLinksForPdpEnable: Boolean = true,
        val iqIconEnabled: Boolean = true,
        val ixtaVoBubbleEnabled: Boolean = true,
        val typeaheadKeywordsLimit: Int = 4,
        val typeaheadCategoriesLimit: Int = 4,
        val typeaheadFeaturesLimit: Int = 4,
        val pdpOrderAndPickEnable: Boolean = true,
        val extendSession : Boolean = true,
        val flooMapEnable: Boolean = false,
        val enableStoreList: String? = null,
        val storeInformationPromotionBannerEnabledStoreId: String = "",
        val storeInformationPromotionBannerOnBanner: Boolean = false,
        val storeInformationPromotionBannerCampaignName: String = "",
        val storeInformationPromotionBannerImageUrl: String = "",
        val storeInformationPromotionBannerCampaignUrl: String = "",
        val cartBadgeEnabled: Boolean = false,
        val nextModelEnabled: Boolean = false,
        val couponPromotionEnabled: Boolean = false,
        val isCategoryMenuEnabled: Boolean = false,
        val personalizedStorePageEnabled: Boolean = false,
        val personalizedForYouEnabled: Boolean = false,
        val externalAppUrl: String? = null,
        val enableConditionalAppSessionIndSaving: Boolean = true,
        val isPdpSizeChartEnabled: Boolean = false,
        val externalBankUrl: String? = null,
        val isPdpMySizeAssistEnabled: Boolean = false
) {
    // The web screen's remote config action reads the external link lists by these names.
    @JvmName("externalAppUrlValue")
    fun getExternalAppUrl(): String? = externalAppUrl

    // The property's own JVM getter already uses the name getExternalBankUrl, so without this
    // rename the two would clash. The function returns the property as is, which is null when
    // unset.
    @JvmName("externalBankUrlValue")
    fun getExternalBankUrl(): String? = externalBankUrl
}
