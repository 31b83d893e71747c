/*
 * Extends the read-only account view with a full wipe and a version check.
 */
package app.preferences

interface EditableAccountPreferences : ReadableAccountPreferences {
    fun clearAll()

    fun hasAppVersion(): Boolean
}
