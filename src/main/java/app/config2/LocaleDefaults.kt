package app.config2

/**
 * Brands the app is built for, with the code the API paths and links carry. DEFAULT is the brand
 * of this build.
 */
enum class LocaleDefaults(val code: String) {
    UQ("uq"),
    PL("pl");

    companion object {
        @JvmField
        val DEFAULT = UQ
    }
}
