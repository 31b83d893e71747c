/*
 * Saves one environment string under a single key and returns null when none has been saved.
 */
package app.preferences

import android.content.SharedPreferences

class SharedEnvironmentPreferences(
        private val preferences: SharedPreferences
) : EnvironmentPreferences {
    override fun setEnvironment(environment: String) {
        preferences.edit().putString(KEY, environment).apply()
    }

    override fun get(): String? = preferences.getString(KEY, null)

    companion object {
        // The whole text, including the part in parentheses, is the stored key, so any edit to it
        // loses saved values.
        private const val KEY = "environment(1:stgcanary, 2:prd, 3:prdcanary, 4:stg)"
    }
}
