/*
 * Codes for which source produced a device id, placed in its suffix.
 */
package app.async

enum class IdMethod(val method: String) {

    ADVERTISING_ID("1"),
    ANDROID_ID("2"),
    UUID("3")
}
