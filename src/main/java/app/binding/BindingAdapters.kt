package app.binding

import app.preferences.EnvironmentPreferences

/**
 * Holds the environment preferences that the app config provider stores and reads back.
 */
object BindingAdapters {
    @JvmField
    var preferences: EnvironmentPreferences? = null
}
