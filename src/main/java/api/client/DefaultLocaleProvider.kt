/*
 * Picks a language code from the device's default locale and the region looked up in the string
 * store, and falls back to English for any region or language pair without a match.
 */
package api.client

import app.preferences.StringStore

import java.util.Locale

class DefaultLocaleProvider(
    private val defaultBrand: String,
    private val defaultRegion: String,
    private val regionMapper: StringStore,
): LocaleProvider {
    /**
     * Example: with region "ca", a French device gives "fr" and any other language gives "en",
     * while region "id" turns the device code "in" into "id".
     */
    override val locale: String
        get() = Locale.getDefault().language.let { language ->
            when (region) {
                // Canada
                "ca" -> if (language == Locale.FRANCE.language) language else Locale.ENGLISH.language
                // Indonesia
                "id" -> if (language == "in") "id" else Locale.ENGLISH.language
                // Japan
                "jp" -> Locale.JAPANESE.language
                // Philippines
                "ph" -> Locale.ENGLISH.language
                // Thailand
                "th" -> if (language == "th") language else Locale.ENGLISH.language
                // Vietnam
                "vn" -> if (language == "vi") language else Locale.ENGLISH.language
                // other regions, fallback to English
                else -> Locale.ENGLISH.language
            }
        }

    /**
     * Read from the store on every access, keyed by the default region, so locale follows any
     * later change in the store.
     */
    override val region: String
        get() = regionMapper.getValue(defaultRegion)

    override val brand: String = defaultBrand

    /**
     * Online gives "RS" and offline gives "SP".
     */
    override fun getMarketCode(isOnline: Boolean): String = if (isOnline) "RS" else "SP"
}
