/*
 * Holds one snapshot of remote configuration values: version thresholds for forced updates and
 * reviews, maintenance and store-mode switches, feature flags, typeahead limits, bubble texts,
 * promotion-banner data and external URLs. The values are fixed once the object is built. Callers
 * change a value by making a modified instance with the generated copy. The class has no logic
 * besides a hand-written debug string that lists the fields in declaration order.
 */
package com.quamenix.data.remoteconfig.entity

/**
 * Equality, hashCode, copy and componentN cover every constructor parameter, including the one
 * left out of toString. Only the parameters with defaults can be omitted: appLinksForPdpEnable,
 * pdpOrderAndPickEnable and extendSession default to true, several other flags default to false,
 * and floormap_enabled_stores defaults to null. Because these parameters sit between required
 * ones, a positional call must still pass them. To omit one, the caller must name every argument
 * that comes after it. floormap_enabled_stores is the only nullable field, so it is the only one
 * that can be missing rather than empty.
 */
data class RemoteConfigEntity(
    val forceUpdateAppVersionCode: Int,
    val forceUpdatePlaystoreUrl: String,
    val forceUpdateText: String,
    val isMaintenanceMode: Boolean,
    val maintenanceUrl: String,
    val maintenanceText: String,
    val newAccountCompleteUrl: String,
    val maintenanceDisabledAppVersion: Int,
    val storeReviewEnableAppVersion: Int,
    val pdpVideoEnabled: Boolean,
    val recommendMaxStoreNumber: Int,
    val stalenessDaysForFlexibleUpdate: Int,
    val fisRecommendEnabled: Boolean,
    val storeModeEnabled: Boolean,
    val storeModeMaintenanceMessage: String,
    val mySizeAssistTooltipEnabled: Boolean,
    val l3BannerEnabled: Boolean,
    val appLinksForPdpEnable: Boolean = true,
    val typeaheadKeywordsLimit: Int,
    val typeaheadCategoriesLimit: Int,
    val typeaheadFeaturesLimit: Int,
    val pdpOrderAndPickEnable: Boolean = true,
    val extendSession: Boolean = true,
    val l2IqBubbleText: String,
    val l3IqBubbleText: String,
    val l4IqBubbleText: String,
    val cartIqBubbleText: String,
    val loginIqBubbleText: String,
    val checkoutIqBubbleText: String,
    val orderDetailIqBubbleText: String,
    val iqIconEnabled: Boolean,
    val ixtaVoBubbleEnabled: Boolean,
    val floormap_enabled: Boolean = false,
    val floormap_enabled_stores: String? = null,
    val storeInformationPromotionBannerEnabledStoreId: String,
    val storeInformationPromotionBannerOnBanner: Boolean,
    val storeInformationPromotionBannerCampaignName: String,
    val storeInformationPromotionBannerImageUrl: String,
    val storeInformationPromotionBannerCampaignUrl: String,
    val cartBadgeEnabled: Boolean = false,
    val couponPromotionEnabled: Boolean = false,
    val nextModelEnabled: Boolean,
    val isCategoryMenuEnabled: Boolean = false,
    val personalizedStorePageEnabled: Boolean,
    val personalizedForYouEnabled: Boolean = false,
    val externalAppUrl: String,
    val enableConditionalAppSessionIdSaving: Boolean,
    val isPdpSizeChartEnabled: Boolean,
    val externalBankUrls: String,
    val isPdpMySizeAssistEnabled: Boolean,
) {
    // Debug dump; enableConditionalAppSessionIdSaving is not included.
    override fun toString(): String {
        // Builds one "name: Type = value" line per field, joined with newlines, and ends the
        // result with a newline. Each value is interpolated as it is, so a null
        // floormap_enabled_stores prints as "null", and a string holding a newline runs over
        // several lines. From typeaheadCategoriesLimit on, each entry except externalBankUrls
        // starts with ",\n" instead of "\n". For example, keyword and category limits of 10 and 5
        // print as "typeaheadKeywordsLimit: Int = 10,\ntypeaheadCategoriesLimit: Int = 5". Both
        // floormap labels also include their default text before the value, as in
        // "floormap_enabled: Boolean = false = true". Anything that splits this output on lines or
        // commas has to allow for these exact formats.
        return "forceUpdateAppVersionCode: Int = $forceUpdateAppVersionCode" +
            "\nforceUpdatePlaystoreUrl: String = $forceUpdatePlaystoreUrl" +
            "\nforceUpdateText: String = $forceUpdateText" +
            "\nisMaintenanceMode: Boolean = $isMaintenanceMode" +
            "\nmaintenanceUrl: String = $maintenanceUrl" +
            "\nmaintenanceText: String = $maintenanceText" +
            "\nnewAccountCompleteUrl: String = $newAccountCompleteUrl" +
            "\nmaintenanceDisabledAppVersion: Int = $maintenanceDisabledAppVersion" +
            "\nstoreReviewEnableAppVersion: Int = $storeReviewEnableAppVersion" +
            "\npdpVideoEnabled: Boolean = $pdpVideoEnabled" +
            "\nrecommendMaxStoreNumber: Int = $recommendMaxStoreNumber" +
            "\nstalenessDaysForFlexibleUpdate: Int = $stalenessDaysForFlexibleUpdate" +
            "\nfisRecommendEnabled: Boolean = $fisRecommendEnabled" +
            "\nstoreModeEnabled: Boolean = $storeModeEnabled" +
            "\nstoreModeMaintenanceMessage: String= $storeModeMaintenanceMessage" +
            "\nmySizeAssistTooltipEnabled: Boolean= $mySizeAssistTooltipEnabled" +
            "\nl3BannerEnabled: Boolean = $l3BannerEnabled" +
            "\nappLinksForPdpEnable: Boolean = $appLinksForPdpEnable" +
            "\ntypeaheadKeywordsLimit: Int = $typeaheadKeywordsLimit" +
            ",\ntypeaheadCategoriesLimit: Int = $typeaheadCategoriesLimit" +
            ",\ntypeaheadFeaturesLimit: Int = $typeaheadFeaturesLimit" +
            ",\npdpOrderAndPickEnable: Boolean = $pdpOrderAndPickEnable" +
            ",\nextendSession: Boolean = $extendSession" +
            ",\nl2IqBubbleText: String = $l2IqBubbleText" +
            ",\nl3IqBubbleText: String = $l3IqBubbleText" +
            ",\nl4IqBubbleText: String = $l4IqBubbleText" +
            ",\ncartIqBubbleText: String = $cartIqBubbleText" +
            ",\nloginIqBubbleText: String = $loginIqBubbleText" +
            ",\ncheckoutIqBubbleText: String = $checkoutIqBubbleText" +
            ",\norderDetailIqBubbleText: String = $orderDetailIqBubbleText" +
            ",\niqIconEnabled: Boolean = $iqIconEnabled" +
            ",\nixtaVoBubbleEnabled: Boolean = $ixtaVoBubbleEnabled" +
            ",\nfloormap_enabled: Boolean = false = $floormap_enabled" +
            ",\nfloormap_enabled_stores: String? = null = $floormap_enabled_stores" +
            ",\nstoreInformationPromotionBannerEnabledStoreId: String = $storeInformationPromotionBannerEnabledStoreId" +
            ",\nstoreInformationPromotionBannerOnBanner: Boolean = $storeInformationPromotionBannerOnBanner" +
            ",\nstoreInformationPromotionBannerCampaignName: String = $storeInformationPromotionBannerCampaignName" +
            ",\nstoreInformationPromotionBannerImageUrl: String = $storeInformationPromotionBannerImageUrl" +
            ",\nstoreInformationPromotionBannerCampaignUrl: String = $storeInformationPromotionBannerCampaignUrl" +
            ",\ncartBadgeEnabled: Boolean = $cartBadgeEnabled" +
            ",\ncouponPromotionEnabled: Boolean = $couponPromotionEnabled" +
            ",\nnextModelEnabled: Boolean = $nextModelEnabled" +
            ",\nisCategoryMenuEnabled: Boolean = $isCategoryMenuEnabled" +
            ",\npersonalizedStorePageEnabled: Boolean = $personalizedStorePageEnabled" +
            ",\npersonalizedForYouEnabled: Boolean = $personalizedForYouEnabled" +
            ",\nexternalAppUrl: String = $externalAppUrl" +
            ",\nisPdpSizeChartEnabled: Boolean = $isPdpSizeChartEnabled" +
            "\nexternalBankUrls: String = $externalBankUrls" +
            ",\nisPdpMySizeAssistEnabled: Boolean = $isPdpMySizeAssistEnabled" +
            "\n"
    }
}
