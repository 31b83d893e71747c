package v4

import android.content.SharedPreferences

/**
 * The general settings of the settings file that the app's screens keep beside their own keys.
 * [getVersion] is the app version code stored when the settings were last written by this build.
 */
open class PreferencesImpl(private val sharedPreferences: SharedPreferences) {

    open fun getVersion(): Int = sharedPreferences.getInt("settings_version", 0)

    open fun isAgreed(): Boolean = sharedPreferences.getBoolean("agreed", false)

    open fun setAgreed(value: Boolean) = sharedPreferences.edit().putBoolean("agreed", value).apply()

    open fun isGuideShown(): Boolean = sharedPreferences.getBoolean("guide_shown", false)

    open fun setGuideShown(value: Boolean) = sharedPreferences.edit().putBoolean("guide_shown", value).apply()

    open fun setNoticeShown(value: Boolean) = sharedPreferences.edit().putBoolean("notice_shown", value).apply()

    open fun setReviewShown(value: Boolean) = sharedPreferences.edit().putBoolean("review_shown", value).apply()

    open fun setConsentGiven(value: Boolean) = sharedPreferences.edit().putBoolean("consent_given", value).apply()

    open fun isMigrated(): Boolean = sharedPreferences.getBoolean("migrated", false)

    open fun setMigrated(value: Boolean) = sharedPreferences.edit().putBoolean("migrated", value).apply()

    open fun isTrackingEnabled(): Boolean = sharedPreferences.getBoolean("tracking_enabled", true)

    open fun setTrackingEnabled(value: Boolean) = sharedPreferences.edit().putBoolean("tracking_enabled", value).apply()

    open fun getRegion(): String = sharedPreferences.getString("region", "") ?: ""

    open fun putRegion(value: String) = sharedPreferences.edit().putString("region", value).apply()

    open fun getLanguage(): String = sharedPreferences.getString("language", "") ?: ""

    open fun putLanguage(value: String) = sharedPreferences.edit().putString("language", value).apply()

    open fun getCurrency(): String = sharedPreferences.getString("currency", "") ?: ""

    open fun putCurrency(value: String) = sharedPreferences.edit().putString("currency", value).apply()

    /** True until something is stored in the settings file. */
    open fun isFirstRun(): Boolean = sharedPreferences.all.isEmpty()
}
