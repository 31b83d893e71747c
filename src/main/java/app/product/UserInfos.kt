/*
 * Holds a user's image, name, height and size, and picks the height text shown for the current
 * region.
 */
package app.product

import app.config2.CountryCode
import app.region.countryCodeOf
import app.state.AppState

data class UserInfos(
    @JvmField
    val image: String,
    @JvmField
    val name: String,
    val height: String,
    @JvmField
    val size: String,
    val isFromInstagram: Boolean?,
    val userType: String?
) {
    val displayHeight: String
        get() {
            val country = countryCodeOf(AppState.regionPreferences)
            return when (country) {
                // Only a blank height is replaced: CA and PH get the feet-and-inch dash form, and
                // other countries get a single dash.
                CountryCode.CA, CountryCode.PH -> if (height.isNullOrBlank()) "-'-\"" else height
                else -> if (height.isNullOrBlank()) "-" else height
            }
        }
}
