/*
 * An account store backed by two preference files that reads from the first, while clearAll wipes
 * both.
 */
package app.preferences

import android.content.SharedPreferences

class ClearableAccountPreferences(
        val preferences3: SharedPreferences,
        val secondaryPreferences: SharedPreferences
) : BaseAccountPreferences(preferences3), EditableAccountPreferences {

    override val deviceHash
        get() = preferences3.getString("uqapp_device_hash", null)
    override val loginHash
        get() = preferences3.getString("uqapp_login_hash", null)

    override fun hasAppVersion(): Boolean {
        return preferences3.getString("uqapp_version", null) != null
    }

    /**
     * commit writes synchronously, so both files are empty on disk when this returns, first one,
     * then the other.
     */
    override fun clearAll() {
        preferences3.edit().clear().commit()
        secondaryPreferences.edit().clear().commit()
    }
}
