package app.basket

import android.content.SharedPreferences

/**
 * Holds the shared preferences in which the basket item count is stored.
 */
class LocalBasketStore(val preferences: SharedPreferences)
