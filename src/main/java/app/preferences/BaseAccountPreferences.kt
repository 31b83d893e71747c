/*
 * Provides account reads shared by the preference classes from one SharedPreferences file.
 * Subclasses supply deviceHash and loginHash, and isLoggedOut combines those two.
 */
package app.preferences

import android.content.SharedPreferences
import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

abstract class BaseAccountPreferences(val preferences: SharedPreferences) :
    ReadableAccountPreferences {

    override fun isLoggedOut(): Boolean {
        return deviceHash == null && loginHash == null
    }

    override val memberId: String
        get() = preferences.getString("member_id", "") ?: ""

    /**
     * -1 marks no linked member, which is also the value clearAccount writes. apply is inline, so
     * return inside it leaves the getter itself.
     */
    override val accountResult: AccountResult?
        get() {
            preferences.apply {
                val memberId = getLong("linkage.memberid", -1)
                val basketId = getString("linkage.basketId", null)
                if (memberId == -1L) return null
                return AccountResult(memberId, basketId)
            }
        }

    override val cart: Cart?
        get() {
            // A Cart is built only when the number, count and token are all stored. If any one is
            // missing, the result is null.
            preferences.apply {
                val cartNo = getInt("cart_no", -1)
                val cartCount = getInt("cart_num", -1)
                val cartToken = getString("cart_token", null)
                if (cartNo != -1 && cartCount != -1 && cartToken != null) {
                    return Cart(cartNo, cartCount, cartToken)
                }
                return null
            }
        }

    override val accessToken: String?
        get() = preferences.getString("accesstoken->token", null)
}
