package api.client

/**
 * Provides language, region, brand and market codes.
 */
interface LocaleProvider {
    /**
     * Returns a language code.
     */
    fun getLocale(): String

    /**
     * Returns a region code.
     */
    fun getRegion(): String

    /**
     * Returns a brand code.
     */
    fun getBrand(): String

    /**
     * Returns an SPA's market code, e.g. "RS", "SP".
     */
    fun getMarketCode(isOnline: Boolean): String
}
