/*
 * Read-only account view: hashes, member id, linked member and basket, cart and access token, plus
 * an isLoggedOut check.
 */
package app.preferences

import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

interface ReadableAccountPreferences {

    fun isLoggedOut(): Boolean

    val memberId: String

    val deviceHash: String?
    val loginHash: String?

    val accountResult: AccountResult?

    val cart: Cart?

    val accessToken: String?
}
