/*
 * Reads feature flags, URLs, texts and numeric limits from a Firebase Remote Config instance and
 * assembles them into a single RemoteConfigEntity. Constructing the reader registers the defaults
 * map with the config source, and part of that map comes from the given URL and text; buildEntity
 * then reads every key by its type. For the force-update URL and text and for the staleness days,
 * an empty value falls back to the local default. The member extensions getString, getBoolean and
 * getLong read from the source when a key with that prefix exists, and otherwise from defaults.
 * errorRelay is the stream that RemoteConfigRepository.reload exposes.
 */
package app.remoteconfig

import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Remote Configの値を読み出すClass
 */
class RemoteConfigReader(
        defaultUrl: String,
        defaultText: String,
        val configSource: FirebaseRemoteConfig
) {

    /**
     * Subject for remote config errors
     */
    val errorRelay: PublishSubject<Exception> = PublishSubject.create()

    /**
     * Local defaults. getString, getBoolean and getLong cast these values to String, Boolean and
     * Long, so each type must match its reader. For example, the typeahead limits must be 4L,
     * because a plain 4 would make getLong throw ClassCastException. The version defaults are
     * Int.MIN_VALUE as a Long for the same reason, and toInt gives Int.MIN_VALUE back.
     * android_client_version_staleness_days is kept as a String because buildEntity reads it with
     * g and parses it. An empty or non-numeric value such as
     * "abc" becomes 4. Keys read only through g or c, such as maintenance_text, have no entry
     * here.
     */
    val defaults = mapOf<String, Any>(
            "forceupdate_app_version" to Int.MIN_VALUE.toLong(),
            "forceupdate_url" to defaultUrl,
            "forceupdate_text" to defaultText,
            "new_account_complete_url" to "",
            "maintenance_url" to "",
            "maintenance_enabled" to false,
            "maintenance_disabled_app_version" to Int.MIN_VALUE.toLong(),
            "state_of_abtest" to "Local Default",
            "android_client_version_staleness_days" to "4",
            "pdp_video_enabled" to false,
            "recommend_store_max_number" to 0L,
            "fis_recommend_store_enabled" to false,
            "personal_check_out_enabled" to false,
            "personal_check_out_maintenance_text" to "",
            "tooltip_mysize_assist" to false,
            "l3_banner_enabled" to false,
            "pdp_ulal_enabled" to true,
            "typeahead_keywords_limit" to 4L,
            "typeahead_categories_limit" to 4L,
            "typeahead_features_limit" to 4L,
            "pdp_op_enabled" to true,
            "extend_session" to true,
            "l2_iq_bubble_text" to "",
            "l3_iq_bubble_text" to "",
            "l4_iq_bubble_text" to "",
            "cart_iq_bubble_text" to "",
            "login_iq_bubble_text" to "",
            "checkout_iq_bubble_text" to "",
            "order_detail_iq_bubble_text" to "",
            "iq_icon_enabled" to true,
            "iq_chat_bubble_enabled" to true,
            "cart_badge_enabled" to false,
            "floormap_enabled" to false,
            "floormap_enabled_stores" to "",
            "next_model_enabled" to false,
            "categorymenu_enable" to false,
            "personalized_storepage_enabled" to false,
            "personalized_forusers_enabled" to false,
            "external_app_links" to "{\"appLinks\":[\"//wsa.wallet.airpay.co.id\",\"shopeeid://\",\"//gojek.link\",\"gojek://\",\"//tmrwbyuobid.page.link\",\"//gopay.co.id\",\"gopay://\"]}",
            "enable_conditional_app_session_id_saving" to true,
            "pdp_sizechart_enabled" to false,
            "external_bank_urls" to "{\"bankLinks\":[\"https://www.doku.com/how-to-pay/bank-permata.php\",\"https://www.doku.com/how-to-pay/bank-bni.php\",\"https://www.doku.com/how-to-pay/bank-bri.php\",\"https://www.doku.com/how-to-pay/bank-cimb-niaga.php\",\"https://www.doku.com/how-to-pay/bank-danamon.php\",\"https://www.doku.com/how-to-pay/bank-bca.php\",\"https://www.doku.com/how-to-pay/bank-mandiri.php\"]}",
            "pdp_mysizeassist_enabled" to false
    )

    /**
     * Runs once per reader and must stay below defaults, since property initialisers and init
     * blocks run in declaration order.
     */
    init {
        // Hands the whole map to the config source as in-app defaults, so the source's own getters
        // return these values for keys with no fetched value. The returned Task is not awaited
        // here, so registration may still be in progress when the constructor returns.
        configSource.setDefaultsAsync(defaults)
    }

    /**
     * RemoteConfigから値の読み出しを行ったり、サービス内で最良の初期値で値をフォールバックしている
     * @return RemoteConfigEntity
     */
    fun buildEntity(): RemoteConfigEntity = RemoteConfigEntity(
            forceUpdateAppVersionCode = configSource.getLong("forceupdate_app_version").toInt(),

            forceUpdatePlaystoreUrl = with(configSource.getString("forceupdate_url")) {
                // An empty string from the source, for example a remote value published as empty,
                // is replaced by the defaultUrl passed to the constructor; toString turns the
                // map's Any? entry into that String. If defaultUrl is itself empty, the result
                // stays empty.
                if (this.isEmpty()) defaults.get("forceupdate_url").toString() else this
            },

            forceUpdateText = with(configSource.getString("forceupdate_text")) {
                // Same fallback for the update message: an empty source value becomes the
                // constructor's defaultText.
                if (this.isEmpty()) defaults.get("forceupdate_text").toString() else this
            },

            maintenanceUrl = configSource.getString("maintenance_url"),

            maintenanceText = configSource.getString("maintenance_text"),

            isMaintenanceMode = configSource.getBoolean("maintenance_enabled"),

            newAccountCompleteUrl = configSource.getString("new_account_complete_url"),

            maintenanceDisabledAppVersion = configSource.getLong("maintenance_disabled_app_version").toInt(),

            storeReviewEnableAppVersion = configSource.getLong("storereview_enable_app_version").toInt(),

            pdpVideoEnabled = configSource.getBoolean("pdp_video_enabled"),

            recommendMaxStoreNumber = configSource.getLong("recommend_store_max_number").toInt(),

            stalenessDaysForFlexibleUpdate = with(configSource.getString("android_client_version_staleness_days")) {
                (if (this.isEmpty()) "4" else this).toIntOrNull() ?: "4".toInt()
            },

            fisRecommendEnabled = configSource.getBoolean("fis_recommend_store_enabled"),

            storeModeEnabled = configSource.getBoolean("personal_check_out_enabled"),

            storeModeMaintenanceMessage = configSource.getString("personal_check_out_maintenance_text"),

            mySizeAssistTooltipEnabled = configSource.getBoolean("tooltip_mysize_assist"),

            l3BannerEnabled = configSource.getBoolean("l3_banner_enabled"),

            appLinksForPdpEnable = configSource.getBoolean("pdp_ulal_enabled"),

            typeaheadKeywordsLimit = configSource.getLong("typeahead_keywords_limit").toInt(),

            typeaheadCategoriesLimit = configSource.getLong("typeahead_categories_limit").toInt(),

            typeaheadFeaturesLimit = configSource.getLong("typeahead_features_limit").toInt(),

            pdpOrderAndPickEnable = configSource.getBoolean("pdp_op_enabled"),

            extendSession = configSource.getBoolean("extend_session"),

            l2IqBubbleText = configSource.getString("l2_iq_bubble_text"),

            l3IqBubbleText = configSource.getString("l3_iq_bubble_text"),

            l4IqBubbleText = configSource.getString("l4_iq_bubble_text"),

            cartIqBubbleText = configSource.getString("cart_iq_bubble_text"),

            loginIqBubbleText = configSource.getString("login_iq_bubble_text"),

            checkoutIqBubbleText = configSource.getString("checkout_iq_bubble_text"),

            orderDetailIqBubbleText = configSource.getString("order_detail_iq_bubble_text"),

            iqIconEnabled = configSource.getBoolean("iq_icon_enabled"),

            ixtaVoBubbleEnabled = configSource.getBoolean("iq_chat_bubble_enabled"),

            floormap_enabled = configSource.getBoolean("floormap_enabled"),

            floormap_enabled_stores = configSource.getString("floormap_enabled_stores"),

            storeInformationPromotionBannerEnabledStoreId = configSource.getString("store_infomation_promotion_banner_on_pdp_enabled_stores"),

            storeInformationPromotionBannerCampaignName = configSource.getString("store_infomation_promotion_banner_on_pdp_campaign_name"),

            storeInformationPromotionBannerImageUrl = configSource.getString("store_infomation_promotion_banner_on_pdp_image_url"),

            storeInformationPromotionBannerOnBanner = configSource.getBoolean("store_infomation_promotion_banner_on_pdp"),

            storeInformationPromotionBannerCampaignUrl = configSource.getString("store_infomation_promotion_banner_on_pdp_campaign_url"),

            cartBadgeEnabled = configSource.getBoolean("cart_badge_enabled"),

            nextModelEnabled = configSource.getBoolean("next_model_enabled"),

            couponPromotionEnabled = configSource.getBoolean("coupon_promotion_enabled"),

            isCategoryMenuEnabled = configSource.getBoolean("categorymenu_enable"),

            personalizedStorePageEnabled = configSource.getBoolean("personalized_storepage_enabled"),

            personalizedForYouEnabled = configSource.getBoolean("personalized_forusers_enabled"),

            externalAppUrl = configSource.getString("external_app_links"),

            enableConditionalAppSessionIdSaving = configSource.getBoolean("enable_conditional_app_session_id_saving"),

            isPdpSizeChartEnabled = configSource.getBoolean("pdp_sizechart_enabled"),

            externalBankUrls = configSource.getString("external_bank_urls"),

            isPdpMySizeAssistEnabled = configSource.getBoolean("pdp_mysizeassist_enabled")
    )

    // Falls back to the local default when the key is not known to the config source
    fun FirebaseRemoteConfig.getString(key: String): String {
        // getKeysByPrefix returns every key starting with key, so the source's value is used when
        // key itself or any longer key sharing its start is present. The unqualified
        // getString(key) inside is FirebaseRemoteConfig's own member, which takes precedence over
        // this extension, so there is no recursion. When nothing matches, defaults[key] must be a
        // String: for "forceupdate_text" it returns defaultText, while a key missing from defaults
        // yields null and the cast throws.
        return (if (getKeysByPrefix(key).firstOrNull() != null) getString(key) else null)
                ?: defaults[key] as String
    }

    /**
     * Boolean counterpart of getString with the same prefix test; without a match, defaults must
     * hold a Boolean under key, so "pdp_ulal_enabled" gives true and "floormap_enabled" false, and
     * a missing key throws on the cast.
     */
    fun FirebaseRemoteConfig.getBoolean(key: String): Boolean {
        // The inner getBoolean(key) is the source's member call, which gives false when key itself
        // has no fetched or in-app default value.
        return if (getKeysByPrefix(key).firstOrNull() != null) getBoolean(key)
        else defaults[key] as Boolean
    }

    /**
     * Long counterpart: without a prefix match, "typeahead_keywords_limit" returns 4L and
     * "recommend_store_max_number" 0L; a missing key, or an entry stored as Int, String or
     * Boolean, makes the cast throw.
     */
    fun FirebaseRemoteConfig.getLong(key: String): Long {
        // The inner getLong is the source's member and returns 0 when key itself has no fetched or
        // default value, which can happen when only a longer key matched the prefix.
        return if (getKeysByPrefix(key).firstOrNull() != null) getLong(key)
        else defaults[key] as Long
    }
}
