package app.account

import app.preferences.CommonPreferences

/**
 * A guest uses the app under a guest sub and has no device authentication of its own.
 */
fun CommonPreferences.isGuest(): Boolean = guestSub.isNotEmpty()
