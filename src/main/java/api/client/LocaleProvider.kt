package api.client

/**
 * Provides language, region, brand and market codes.
 */
interface LocaleProvider {
    /**
     * Returns a language code.
     */
    val locale: String

    /**
     * Returns a region code.
     */
    val region: String

    /**
     * Returns a brand code.
     */
    val brand: String

    /**
     * Returns an SPA's market code, e.g. "RS", "SP".
     */
    fun getMarketCode(isOnline: Boolean): String
}

// The accessor-style names the search repositories read the brand and region by.
fun LocaleProvider.getBrand(): String = brand

fun LocaleProvider.getRegion(): String = region

fun LocaleProvider.getLocale(): String = locale
