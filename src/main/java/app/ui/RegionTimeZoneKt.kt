/*
 * Picks a fixed-offset GMT time zone for the current country in the app's region preferences. The
 * when has no else branch, so every country the expression can return must be listed.
 */
@file:JvmName("RegionTimeZoneKt")

package app.ui

import app.config2.CountryCode
import app.region.currentCountry
import app.state.AppState
import java.util.TimeZone

fun regionTimeZone(): TimeZone {
    val timeZone = when (AppState.regionPreferences.currentCountry()) {
        CountryCode.JP -> "GMT+9"
        CountryCode.SG, CountryCode.PH, CountryCode.MY -> "GMT+8"
        CountryCode.AU -> "GMT+10"
        CountryCode.ID, CountryCode.VN, CountryCode.TH -> "GMT+7"
        // Fixed GMT offsets ignore daylight saving, so US and CA keep these offsets all year.
        CountryCode.US -> "GMT-4"
        CountryCode.CA -> "GMT-5"
        CountryCode.IN -> "GMT+5:30"
    }
    return TimeZone.getTimeZone(timeZone)
}
