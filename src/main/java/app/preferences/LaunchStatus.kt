/*
 * Launch states saved by ordinal in AppPreferences, so their order matters.
 */
package app.preferences

enum class LaunchStatus {
    DEFAULT,
    FIRST_TIME,
    NORMAL
}
