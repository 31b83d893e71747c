/*
 * Contract for saving one environment string and reading it back, which may give null.
 */
package app.preferences

interface EnvironmentPreferences {
    fun setEnvironment(environment: String)

    fun get(): String?
}
