package app.region

import app.config2.CountryCode
import app.preferences.StringStore

/**
 * The country of the region held in this store; the default country until one is stored, as the
 * providers read it.
 */
internal fun StringStore.currentCountry(): CountryCode = CountryCode.fromCode(getValue(CountryCode.DEFAULT.code))

/**
 * The country of the region held in the given store.
 */
fun countryCodeOf(store: StringStore): CountryCode = store.currentCountry()
