package app.preferences

import app.config2.CountryCode

/** The country of the stored region; the default country while none is stored. */
fun StringStore.currentRegion(): CountryCode = CountryCode.fromCode(getValue(CountryCode.DEFAULT.code))
