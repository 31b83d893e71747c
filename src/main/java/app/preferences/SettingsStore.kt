/*
 * Declares the settings file contract. Tooltip and dialog flags, launch status, store mode, video
 * and chat settings and the push token are properties. Timestamps, counters, ids and keyed strings
 * are paired setters and getters, such as setNextRefreshTime and getNextRefreshTime, each pair
 * writing and reading one stored value. The members after the parent-class comment cover version,
 * consent, guide, notice, review, migration, tracking, region, language and currency. getCount and
 * setCount are the only bodies, and both forward to the selected home gender tab pair.
 */
package app.preferences

import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.StoreMode
import com.quamenix.data.preferences.entity.VideoSetting

/**
 * The app's settings file ("preferences"): launch status, store mode, video and chat settings,
 * push token, tooltips and the timestamps of the last refreshes.
 */
interface SettingsStore {
    /**
     * Declared val, so callers of this interface change it through setStoreMode.
     */
    val storeMode: StoreMode
    var shouldShowSizeChartTooltip: Boolean
    var shouldShowBratavioSizeRecommendationTooltip: Boolean
    var shouldShowFloorMapTooltip: Boolean
    var shouldShowInventoryPurchaseInformation: Boolean
    var launchStatus: LaunchStatus
    var isOnboardingCompleted: Boolean
    var isFromDeepLink: Boolean
    var dateCompletedReviewFlow: Long
    var shouldShowCameraPermissionDialog: Boolean
    var shouldNeverShowFlowerCartDialog: Boolean
    var videoAutoPlaySetting: VideoSetting
    var ixtaVoSetting: IxtaVoSetting
    var fcmToken: String?
    var isFcmRegistered: Boolean
    /**
     * storeId and storeName may be null here, while ReactiveSettingsStore.saveStoreMode takes them
     * as non-null.
     */
    fun setStoreMode(timeMilliseconds: Long, storeId: String?, storeName: String?)
    fun setFloatingTickerNextOpenTime(value: Long)
    fun getFloatingTickerNextOpenTime(): Long
    fun setUnreadMessageCount(value: Int)
    fun getUnreadMessageCount(): Int
    fun setLastUpdatedMessagesTime(value: Long)
    fun getLastUpdatedMessagesTime(): Long
    fun setLastCouponApiCalledDate(value: Long)
    fun getLastCouponApiCalledDate(): Long
    fun setLastCheckExpireDate(lastCheckExpireDate: Long)
    fun getLastCheckExpireDate(): Long
    fun setNextRefreshTime(value: Long)
    fun getNextRefreshTime(): Long
    fun setLastShowedFlexibleUpdateDialogTime(value: Long)
    fun getLastShowedFlexibleUpdateDialogTime(): Long
    fun getOldPlstMemberId(): String
    /**
     * Takes a nullable value, while getOldPlstMemberId returns a non-null String.
     */
    fun setOldPlstMemberId(value: String?)
    fun setHasNewReceivedPushNotification(newReceivedPushNotification: Boolean)
    fun hasNewReceivedPushNotification(): Boolean
    fun setPromotionBannerCampaignName(value: String?)
    fun getPromotionBannerCampaignName(): String
    fun setOnboardingSelectedData(value: String?)
    /**
     * Takes a nullable key and answers with a non-null String; setPreference writes under the same
     * kind of nullable key.
     */
    fun getPreferenceString(key: String?): String
    fun setPreference(key: String?, value: String)
    fun getSelectedHomeGenderTab(): Int
    fun setSelectedHomeGenderTab(value: Int)
    fun getBratavioEstimationToken(): String
    fun setBratavioEstimationToken(value: String?)
    fun getBratavioSessionId(): String
    fun setBratavioSessionId(value: String?)
    fun getLastMessageId(): String
    fun setLastMessageId(value: String?)

    // Kept by the parent class of the settings file.
    fun getVersion(): Int
    fun isAgreed(): Boolean
    fun setAgreed(value: Boolean)
    fun isGuideShown(): Boolean
    fun setGuideShown(value: Boolean)
    fun setNoticeShown(value: Boolean)
    fun setReviewShown(value: Boolean)
    fun setConsentGiven(value: Boolean)
    fun isMigrated(): Boolean
    fun setMigrated(value: Boolean)
    fun isTrackingEnabled(): Boolean
    fun setTrackingEnabled(value: Boolean)
    fun getRegion(): String
    fun putRegion(value: String)
    fun getLanguage(): String
    fun putLanguage(value: String)
    fun getCurrency(): String
    fun putCurrency(value: String)
    fun isFirstRun(): Boolean

    // The home gender repository's name for the selected home gender tab (-1 until one is stored).
    fun getCount(): Int = getSelectedHomeGenderTab()

    /**
     * Writes through setSelectedHomeGenderTab, so getCount reads back the value set here.
     */
    fun setCount(value: Int) = setSelectedHomeGenderTab(value)
}
