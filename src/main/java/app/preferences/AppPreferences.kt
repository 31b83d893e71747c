/*
 * Persists app-wide settings and timestamps in one SharedPreferences file, behind SettingsStore.
 * Each property or getter/setter pair maps to one key from the companion object. Each write uses
 * its own editor with apply, so the value can be read at once and reaches disk later. Missing keys
 * fall back to per-key defaults: 0 for times, "" for strings, false for most flags and true for
 * the three tooltip flags. Settings with several states are stored as ints and turned back into
 * types when read.
 */
package app.preferences

import android.content.SharedPreferences
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.StoreMode
import com.quamenix.data.preferences.entity.VideoSetting
import v4.PreferencesImpl

class AppPreferences(private val preferences: SharedPreferences) : PreferencesImpl(preferences), SettingsStore {

    /**
     * Builds the StoreMode from three separate reads. A missing store id or name reads as "" and a
     * missing start time as 0, so an unset store mode still yields an object.
     */
    override val storeMode: StoreMode
        get() = with(preferences) {
            val timeMilliseconds = getLong(PREF_KEY_STORE_MODE_START_TIME, 0L)
            val storeId = getString(PREF_KEY_STORE_MODE_STORE_ID, "") ?: ""
            val storeName = getString(PREF_KEY_STORE_MODE_STORE_NAME, "") ?: ""
            StoreMode(storeId, storeName, timeMilliseconds)
        }

    /**
     * Writes all three keys in one batch. A null id or name removes that key, and storeMode then
     * reads it back as "".
     */
    override fun setStoreMode(
        timeMilliseconds: Long,
        storeId: String?,
        storeName: String?,
    ) {
        preferences.edit()
            .putString(PREF_KEY_STORE_MODE_STORE_ID, storeId)
            .putString(PREF_KEY_STORE_MODE_STORE_NAME, storeName)
            .putLong(PREF_KEY_STORE_MODE_START_TIME, timeMilliseconds)
            .apply()
    }

    /**
     * Defaults to true, so the tooltip shows until something stores false.
     */
    override var shouldShowSizeChartTooltip: Boolean
        get() = preferences.getBoolean(PREF_KEY_SHOW_SIZE_CHART_TOOLTIP, true)
        set(value) = preferences.edit().putBoolean(PREF_KEY_SHOW_SIZE_CHART_TOOLTIP, value).apply()
    override var shouldShowBratavioSizeRecommendationTooltip: Boolean
        get() = preferences.getBoolean(
            PREF_KEY_SHOW_BRATAVIO_SIZE_RECOMMENDATION_TOOLTIP, true
        )
        set(value) = preferences.edit()
            .putBoolean(PREF_KEY_SHOW_BRATAVIO_SIZE_RECOMMENDATION_TOOLTIP, value).apply()

    override var shouldShowFloorMapTooltip: Boolean
        get() = preferences.getBoolean(PREF_KEY_CAN_SHOW_STORE_FLOOR_MAP_TOOL_TIP, true)
        set(canShow) = preferences.edit()
            .putBoolean(PREF_KEY_CAN_SHOW_STORE_FLOOR_MAP_TOOL_TIP, canShow).apply()

    /**
     * Unlike the tooltip flags, this flag defaults to false.
     */
    override var shouldShowInventoryPurchaseInformation: Boolean
        get() = preferences.getBoolean(PREF_KEY_CAN_SHOW_INVENTORY_PURCHASE_INFORMATION, false)
        set(canShow) = preferences.edit()
            .putBoolean(PREF_KEY_CAN_SHOW_INVENTORY_PURCHASE_INFORMATION, canShow).apply()
    /**
     * Stored as the enum ordinal and read back by indexing values(). Reordering LaunchStatus, or
     * adding constants anywhere but the end, changes what saved ints mean. With nothing stored,
     * the default ordinal 0 gives DEFAULT.
     */
    override var launchStatus: LaunchStatus
        get() = LaunchStatus.values()[preferences.getInt(
                PREF_KEY_LAUNCH_STATUS, LaunchStatus.DEFAULT.ordinal
            )]
        set(status) = preferences.edit().putInt(PREF_KEY_LAUNCH_STATUS, status.ordinal).apply()

    override var isOnboardingCompleted: Boolean
        get() = preferences.getBoolean(PREF_KEY_IS_ONBOARDING_COMPLETED, false)
        set(completed) = preferences.edit().putBoolean(PREF_KEY_IS_ONBOARDING_COMPLETED, completed).apply()

    override var isFromDeepLink: Boolean
        get() = preferences.getBoolean(PREF_KEY_FROM_DEEP_LINK, false)
        set(fromDeepLink) = preferences.edit().putBoolean(PREF_KEY_FROM_DEEP_LINK, fromDeepLink).apply()

    /**
     * Is 0 when no date has been recorded.
     */
    override var dateCompletedReviewFlow: Long
        get() = preferences.getLong(PREF_KEY_DATE_COMPLETED_REVIEW_FLOW, 0)
        set(date) = preferences.edit().putLong(PREF_KEY_DATE_COMPLETED_REVIEW_FLOW, date).apply()

    /**
     * Defaults to false, so the dialog flag is off until a caller sets it.
     */
    override var shouldShowCameraPermissionDialog: Boolean
        get() = preferences.getBoolean(PREF_KEY_SHOW_CAMERA_PERMISSION_DIALOG, false)
        set(shouldShow) = preferences.edit().putBoolean(
            PREF_KEY_SHOW_CAMERA_PERMISSION_DIALOG, shouldShow
        ).apply()

    override var shouldNeverShowFlowerCartDialog: Boolean
        get() = preferences.getBoolean(
            PREF_KEY_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN, false
        )
        set(neverShowAgain) = preferences.edit().putBoolean(
            PREF_KEY_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN, neverShowAgain
        ).apply()
    /**
     * Stored as the setting's id and converted back with VideoSetting.fromId. When nothing is
     * stored, DEFAULT's id is used.
     */
    override var videoAutoPlaySetting: VideoSetting
        get() = VideoSetting.fromId(preferences.getInt(
                KEY_VIDEO_AUTO_PLAY_SETTING, VideoSetting.DEFAULT.id
            ))
        set(videoSetting) = preferences.edit()
            .putInt(KEY_VIDEO_AUTO_PLAY_SETTING, videoSetting.id)
            .apply()
    /**
     * Uses the same int-id scheme as videoAutoPlaySetting, under a separate key.
     */
    override var ixtaVoSetting: IxtaVoSetting
        get() = IxtaVoSetting.fromId(preferences.getInt(
                KEY_SHOW_IQ_CHAT_SETTING, IxtaVoSetting.DEFAULT.id
            ))
        set(ixtaVoSetting) = preferences.edit()
            .putInt(KEY_SHOW_IQ_CHAT_SETTING, ixtaVoSetting.id)
            .apply()

    /**
     * Declared nullable, but the getter returns "" when the key is unset. Setting null removes the
     * key, so the next read is "" as well.
     */
    override var fcmToken: String?
        get() = preferences.getString(PREF_KEY_FCM_TOKEN, "") ?: ""
        set(token) = preferences.edit().putString(PREF_KEY_FCM_TOKEN, token).apply()

    /**
     * Kept under its own key, so writing the token does not change this flag, and the reverse is
     * also true.
     */
    override var isFcmRegistered: Boolean
        get() = preferences.getBoolean(PREF_KEY_FCM_REGISTRATION, false)
        set(isRegistered) = preferences.edit().putBoolean(PREF_KEY_FCM_REGISTRATION, isRegistered).apply()

    override fun setFloatingTickerNextOpenTime(value: Long) {
        preferences.edit().putLong(PREF_KEY_FLOATING_TICKER_NEXT_OPEN_TIME, value).apply()
    }

    /**
     * Is 0 when no open time has been stored.
     */
    override fun getFloatingTickerNextOpenTime(): Long {
        return preferences.getLong(PREF_KEY_FLOATING_TICKER_NEXT_OPEN_TIME, 0)
    }

    override fun setUnreadMessageCount(value: Int) {
        preferences.edit().putInt(PREF_KEY_UNREAD_MESSAGE_COUNT, value).apply()
    }

    /**
     * Is 0 when no count has been stored.
     */
    override fun getUnreadMessageCount(): Int {
        return preferences.getInt(PREF_KEY_UNREAD_MESSAGE_COUNT, 0)
    }

    override fun setLastUpdatedMessagesTime(value: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_UPDATED_MESSAGES_TIME, value).apply()
    }

    override fun getLastUpdatedMessagesTime(): Long {
        return preferences.getLong(PREF_KEY_LAST_UPDATED_MESSAGES_TIME, 0)
    }

    override fun setLastCouponApiCalledDate(value: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_COUPON_API_CALLED_DATE, value).apply()
    }

    override fun getLastCouponApiCalledDate(): Long {
        return preferences.getLong(PREF_KEY_LAST_COUPON_API_CALLED_DATE, 0)
    }

    override fun setLastCheckExpireDate(lastCheckExpireDate: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_CHECK_EXPIRE_DATE, lastCheckExpireDate).apply()
    }

    override fun getLastCheckExpireDate(): Long {
        return preferences.getLong(PREF_KEY_LAST_CHECK_EXPIRE_DATE, 0L)
    }

    override fun setNextRefreshTime(value: Long) {
        preferences.edit().putLong(PREF_KEY_NEXT_REFRESH_TIME, value).apply()
    }

    // Unset until the home catalogue schedules its next refresh, so none is due before that.
    override fun getNextRefreshTime(): Long {
        return preferences.getLong(PREF_KEY_NEXT_REFRESH_TIME, Long.MAX_VALUE)
    }

    override fun setLastShowedFlexibleUpdateDialogTime(value: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME, value).apply()
    }

    override fun getLastShowedFlexibleUpdateDialogTime(): Long {
        return preferences.getLong(PREF_KEY_LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME, 0L)
    }

    /**
     * Returns "" when no id has been stored.
     */
    override fun getOldPlstMemberId(): String {
        return preferences.getString(PREF_KEY_OLD_PLST_MEMBER_ID, "") ?: ""
    }

    override fun setOldPlstMemberId(value: String?) {
        preferences.edit().putString(PREF_KEY_OLD_PLST_MEMBER_ID, value).apply()
    }

    /**
     * The key string is fixed on disk. If its value changes, earlier flags read back as false.
     */
    override fun setHasNewReceivedPushNotification(newReceivedPushNotification: Boolean) {
        preferences
            .edit()
            .putBoolean(PREF_KEY_HSA_NEW_RECEIVED_PUSH_NOTIFICATION, newReceivedPushNotification)
            .apply()
    }

    override fun hasNewReceivedPushNotification(): Boolean {
        return preferences.getBoolean(PREF_KEY_HSA_NEW_RECEIVED_PUSH_NOTIFICATION, false)
    }

    override fun setPromotionBannerCampaignName(value: String?) {
        preferences.edit().putString(KEY_PDP_PROMOTION_BANNER_CAMPAIGN_NAME, value).apply()
    }

    override fun getPromotionBannerCampaignName(): String {
        return preferences.getString(KEY_PDP_PROMOTION_BANNER_CAMPAIGN_NAME, "") ?: ""
    }

    /**
     * There is no getter for this key here. Reading it back needs getPreferenceString with the
     * same literal key string, because the constant is private.
     */
    override fun setOnboardingSelectedData(value: String?) {
        preferences.edit().putString(PREF_KEY_ONBOARDING_SELECTED_DATA, value).apply()
    }

    /**
     * Gives generic string access to the same file as the named settings, returning "" for a
     * missing key. If the key holds a non-string value, such as launch_status, SharedPreferences
     * throws ClassCastException on this read.
     */
    override fun getPreferenceString(key: String?): String {
        return preferences.getString(key, "") ?: ""
    }

    /**
     * Can write any key in this file, including one of the named settings. A later typed read of
     * that key, such as getInt for launch_status, would then throw ClassCastException.
     */
    override fun setPreference(key: String?, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Returns -1 when no tab has been stored, so an unset value cannot be confused with index 0.
     */
    override fun getSelectedHomeGenderTab(): Int {
        return preferences.getInt(PREF_KEY_SELECTED_HOME_GENDER_TAB, -1)
    }

    override fun setSelectedHomeGenderTab(value: Int) {
        preferences.edit().putInt(PREF_KEY_SELECTED_HOME_GENDER_TAB, value).apply()
    }

    /**
     * Returns "" when no token has been stored.
     */
    override fun getBratavioEstimationToken(): String {
        return preferences.getString(PREF_KEY_BRATAVIO_ESTIMATION_TOKEN, "") ?: ""
    }

    override fun setBratavioEstimationToken(value: String?) {
        preferences.edit().putString(PREF_KEY_BRATAVIO_ESTIMATION_TOKEN, value).apply()
    }

    /**
     * Returns "" when no session id has been stored.
     */
    override fun getBratavioSessionId(): String {
        return preferences.getString(PREF_KEY_BRATAVIO_SESSION_ID, "") ?: ""
    }

    override fun setBratavioSessionId(value: String?) {
        preferences.edit().putString(PREF_KEY_BRATAVIO_SESSION_ID, value).apply()
    }

    /**
     * Returns "" when no message id has been stored.
     */
    override fun getLastMessageId(): String {
        return preferences.getString(PREF_KEY_LAST_MESSAGE_ID, "") ?: ""
    }

    override fun setLastMessageId(value: String?) {
        preferences.edit().putString(PREF_KEY_LAST_MESSAGE_ID, value).apply()
    }

    /**
     * These strings are what is stored on disk. Renaming a constant is harmless, but changing its
     * value makes saved data unreachable and reads fall back to defaults. Several values differ
     * from their constant names, for example the floor map and inventory keys.
     */
    companion object {
        private const val PREF_KEY_UNREAD_MESSAGE_COUNT = "unread_message_count"

        private const val PREF_KEY_LAST_UPDATED_MESSAGES_TIME = "pref_key_last_updated_messages_time"

        private const val PREF_KEY_LAST_COUPON_API_CALLED_DATE = "pref_key_last_coupon_api_called_date"

        private const val PREF_KEY_LAST_CHECK_EXPIRE_DATE = "pref_key_last_check_expire_date"

        private const val PREF_KEY_NEXT_REFRESH_TIME = "pref_key_next_refresh_time"

        private const val PREF_KEY_FLOATING_TICKER_NEXT_OPEN_TIME = "pref_key_floating_ticker_next_open_time"

        private const val PREF_KEY_HSA_NEW_RECEIVED_PUSH_NOTIFICATION = "pref_key_hsa_new_received_push_notification"

        private const val PREF_KEY_STORE_MODE_STORE_ID = "pref_key_store_mode_store_id"

        private const val PREF_KEY_STORE_MODE_STORE_NAME = "pref_key_store_mode_store_name"

        private const val PREF_KEY_STORE_MODE_START_TIME = "pref_key_store_mode_start_time"

        private const val PREF_KEY_SHOW_SIZE_CHART_TOOLTIP = "pref_key_show_size_chart_tooltip"

        private const val PREF_KEY_SHOW_BRATAVIO_SIZE_RECOMMENDATION_TOOLTIP = "pref_key_show_bratavio_size_recommendation_tooltip"

        private const val PREF_KEY_CAN_SHOW_STORE_FLOOR_MAP_TOOL_TIP = "pref_key_show_store_floormap_tooltip"

        private const val PREF_KEY_CAN_SHOW_INVENTORY_PURCHASE_INFORMATION = "pref_key_show_store_inventory_purchase_information"

        private const val PREF_KEY_LAUNCH_STATUS = "launch_status"

        private const val PREF_KEY_IS_ONBOARDING_COMPLETED = "is_onboarding_completed"

        private const val PREF_KEY_FROM_DEEP_LINK = "pref_key_from_deep_link"

        private const val PREF_KEY_DATE_COMPLETED_REVIEW_FLOW = "pref_key_date_completed_review_flow"

        private const val PREF_KEY_SHOW_CAMERA_PERMISSION_DIALOG = "pref_key_show_camera_permission_dialog"

        private const val PREF_KEY_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN = "pref_key_flower_cart_dialog_message_never_show_again"

        private const val KEY_VIDEO_AUTO_PLAY_SETTING = "video_auto_play_setting"

        private const val KEY_SHOW_IQ_CHAT_SETTING = "show_iq_chat_setting"

        private const val KEY_PDP_PROMOTION_BANNER_CAMPAIGN_NAME = "store_infomation_promotion_banner_on_pdp_campaign_name"

        private const val PREF_KEY_FCM_TOKEN = "uqapp_fcm_token"

        private const val PREF_KEY_FCM_REGISTRATION = "uqapp_fcm_registration"

        private const val PREF_KEY_LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME = "pref_key_last_showed_flexible_update_dialog_time"

        private const val PREF_KEY_OLD_PLST_MEMBER_ID = "pref_key_old_plst_member_id"

        private const val PREF_KEY_ONBOARDING_SELECTED_DATA = "pref_key_onboarding_selected_data"

        private const val PREF_KEY_SELECTED_HOME_GENDER_TAB = "selected_home_gender_tab"

        private const val PREF_KEY_BRATAVIO_SESSION_ID = "pref_key_bratavio_session_id"

        private const val PREF_KEY_BRATAVIO_ESTIMATION_TOKEN = "pref_key_bratavio_estimation_token"

        private const val PREF_KEY_LAST_MESSAGE_ID = "gcm.last_message_id"
    }
}
