package app.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.preferences.CommonPreferences

/**
 * Checks on the stored account and the device that the start path makes.
 */
object LocaleUtils {

    /** No device and no login registered yet. */
    @JvmStatic
    fun isAnonymous(preferences: CommonPreferences): Boolean = preferences.isLoggedOut()

    /** A stored account value can no longer be read as the type it is read as. */
    @JvmStatic
    fun isDataCorrupted(preferences: CommonPreferences): Boolean = try {
        preferences.deviceHash
        preferences.loginHash
        preferences.memberId
        preferences.guestSub
        preferences.linkageSub
        false
    } catch (e: ClassCastException) {
        true
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
