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
