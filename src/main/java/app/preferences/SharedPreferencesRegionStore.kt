package app.preferences

import android.content.SharedPreferences

/**
 * The region the user chose, in its own preferences file; until one is chosen the caller's
 * default region is read back.
 */
class SharedPreferencesRegionStore(private val preferences: SharedPreferences) : StringStore {

    override fun setValue(value: String?) {
        preferences.edit().putString(KEY_REGION, value).apply()
    }

    override fun getValue(type: String?): String = preferences.getString(KEY_REGION, null) ?: type ?: ""

    companion object {
        private const val KEY_REGION = "region"
    }
}
