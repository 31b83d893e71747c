/*
 * Keeps a signed-in account's state in one SharedPreferences file: hashes, session id, subs,
 * basket and cart values, and consent and linkage flags. Each setter opens its own editor and
 * calls apply, so the new value can be read at once while the disk write happens later. Only
 * updateFrom and clearAccount write several keys together. Getters often have names unlike the
 * keys they read, so the key string is what links a getter to its setter. updateFrom copies state
 * from an EditableAccountPreferences, and clearAccount resets the linkage keys in one write.
 */
package app.preferences

import android.content.SharedPreferences

class AccountPreferences(
        val preferences2: SharedPreferences)
    : BaseAccountPreferences(preferences2), CommonPreferences {

    /**
     * Reads "generated_uuid", the key setGeneratedUuid writes, so it is null until that has been
     * called.
     */
    override val storeName
        get() = preferences2.getString("generated_uuid", null)
    /**
     * Reads "session_id", written by setSessionId and removed by clear(). clearAccount may set it
     * to "" instead, so after a reset callers can see either null or "".
     */
    override val userId
        get() = preferences2.getString("session_id", null)

    /**
     * Uses the same keys as ClearableAccountPreferences. BaseAccountPreferences.isLoggedOut is
     * true only while both hashes are null.
     */
    override val deviceHash
        get() = preferences2.getString("uqapp_device_hash", null)
    override val loginHash
        get() = preferences2.getString("uqapp_login_hash", null)

    override fun setWithdrawn() {
        preferences2.edit().putBoolean("withdrawn", true).apply()
    }

    override fun setGeneratedUuid(value: String?) {
        preferences2.edit().putString("generated_uuid", value).apply()
    }

    override fun setLastProductId(value: String?) {
        preferences2.edit().putString(KEY_LAST_PRODUCT_ID, value).apply()
    }

    /**
     * On Android, putString with null removes the key, so after setLastProductId(null) this
     * returns "" and not null.
     */
    override fun getLastProductId(): String? {
        return preferences2.getString(KEY_LAST_PRODUCT_ID, "")
    }

    fun setRegistrationStatus(value: String?) {
        preferences2.edit().putString("registration_status", value).apply()
    }

    /**
     * getString is declared nullable, so the fallback is needed to keep this property non-null.
     */
    override val registrationStatus: String
        get() = preferences2.getString("registration_status", "") ?: ""

    /**
     * The "" default stops the !! from failing when the key is absent. clear() writes "" here
     * rather than null.
     */
    override var guestSub: String
        get() = preferences2.getString("guest.sub", "")!!
        set(value) = preferences2.edit().putString("guest.sub", value).apply()

    override val linkageSub: String
        get() = preferences2.getString("linkage.sub", "")!!

    /**
     * Reads "cookie", the key setCookie writes.
     */
    override val region: String?
        get() = preferences2.getString("cookie", null)

    /**
     * updateFrom writes accountResult.basketId or "", and clearAccount writes "" when asked, so ""
     * is the reset value, not null.
     */
    override var basketId: String?
        get() = preferences2.getString("basket_id", null)
        set(basketIdValue) = preferences2.edit().putString("basket_id", basketIdValue).apply()

    override fun acceptStartupConsent() {
        preferences2.edit().putBoolean("startup_consent", true).apply()
    }

    /**
     * Becomes true once acceptStartupConsent runs. No method in this class writes it back to
     * false.
     */
    override val isSupported: Boolean
        get() = preferences2.getBoolean("startup_consent", false)

    /**
     * Reads the flag that setNeedStartupConsent writes, and is false when it was never set.
     */
    override val isMuted: Boolean
        get() = preferences2.getBoolean("need_startup_consent", false)

    override fun setNeedStartupConsent(value: Boolean) {
        preferences2.edit().putBoolean("need_startup_consent", value).apply()
    }

    override fun setPaymentAccountChanged(changed: Boolean) {
        preferences2.edit().putBoolean("pref_key_payment_account_changed", changed).apply()
    }

    override fun setEtagId(etagId: String?) {
        preferences2.edit()
            .putString("etag_id", etagId)
            .apply()
    }

    /**
     * ゲストのsub、セッションID、アクセストークンをクリアする。
     */
    override fun clear() {
        // Because putString with null removes a key, userId and accessToken read null after this,
        // while guestSub reads "".
        preferences2.edit()
                .putString("guest.sub", "")
                .putString("session_id", null)
                .putString("accesstoken->token", null)
                .apply()
    }

    /**
     * Shares its key with setPaymentAccountChanged. RxAccountPreferences exposes it through
     * observePayStatus.
     */
    override val isReady: Boolean
        get() = preferences2.getBoolean("pref_key_payment_account_changed", false)

    /**
     * Reads "logged in" (the key contains a space), which setLoggedIn, updateFrom and clearAccount
     * write.
     */
    override val isEnabled: Boolean
        get() = preferences2.getBoolean("logged in", false)

    override val isVisible: Boolean
        get() = preferences2.getBoolean("linked", false)

    /** [isVisible] as a call: whether the member's account is linked. */
    @JvmName("isLinked")
    fun isVisible(): Boolean = isVisible

    /**
     * Reads "withdrawn", which setWithdrawn sets to true.
     */
    override val isRequired: Boolean
        get() = preferences2.getBoolean("withdrawn", false)

    override fun setPayStatus(value: String?) {
        // A null status is ignored and the stored value stays. The other string setters here
        // remove their key on null instead.
        if (value == null) {
            return
        }

        preferences2.edit().putString("pay_status", value).apply()
    }

    override fun setLinked(value: Boolean) {
        preferences2.edit().putBoolean("linked", value).apply()
    }

    override fun setLoggedInNative(value: Boolean) {
        preferences2.edit().putBoolean("key_is_logged_in_native", value).apply()
    }

    override fun setEmail(email: String?) {
        preferences2.edit().putString("email", email).apply()
    }

    override fun setMemberId(memberId: String) {
        preferences2.edit().putString("member_id", memberId).apply()
    }

    override fun setDeviceHash(deviceHash: String) {
        preferences2.edit().putString("uqapp_device_hash", deviceHash).apply()
    }

    override fun setLoginHash(loginHash: String) {
        preferences2.edit().putString("uqapp_login_hash", loginHash).apply()
    }

    override fun setSessionId(sessionId: String) {
        preferences2.edit().putString("session_id", sessionId).apply()
    }

    override fun setCookie(cookie: String) {
        preferences2.edit().putString("cookie", cookie).apply()
    }

    override fun setSub(sub: String?) {
        preferences2.edit().putString("linkage.sub", sub).apply()
    }

    override fun setAccessToken(value: String?) {
        preferences2.edit().putString("accesstoken->token", value).apply()
    }

    override fun setCartProductsCount(value: Int) {
        preferences2.edit().putInt(KEY_CART_PRODUCTS_COUNT, value).apply()
    }

    override fun getCartProductsCount(): Int {
        return preferences2.getInt(KEY_CART_PRODUCTS_COUNT, 0)
    }

    override fun removeCartProductsCount() {
        preferences2.edit().remove(KEY_CART_PRODUCTS_COUNT).apply()
    }

    override fun setLoggedIn(value: Boolean) {
        preferences2.edit().putBoolean("logged in", value).apply()
    }

    override fun setConditionalSessionIdSaving(value: Boolean) {
        preferences2
                .edit()
                .putBoolean("enable_conditional_app_session_id_saving", value)
                .apply()
    }

    /**
     * Defaults to true, so conditional saving counts as on until
     * setConditionalSessionIdSaving(false) is called.
     */
    override fun isDismissed(): Boolean {
        return preferences2.getBoolean(
                "enable_conditional_app_session_id_saving",
                true)
    }

    /**
     * Copies account state from another store, with each part in its own apply. The member id is
     * always copied, even when it is "". The linkage pair is written only when the result has a
     * member id, but the login flag and basket id are set whenever a result exists. Example: a
     * result with member id 42 and a null basket writes linkage.memberid 42, removes
     * linkage.basketId, sets "logged in" to true and sets basket_id to "".
     */
    override fun updateFrom(otherAccountPreferences: EditableAccountPreferences) {
        setMemberId(otherAccountPreferences.memberId)

        val accountResult = otherAccountPreferences.accountResult
        if (accountResult != null) {
            val memberId = accountResult.memberId
            if (memberId != null) {
                preferences2.edit()
                        .putLong("linkage.memberid", memberId)
                        .putString("linkage.basketId", accountResult.basketId)
                        .apply()
            }
            setLoggedIn(true)
            basketId = accountResult.basketId ?: ""
        }

        // The three cart keys are written in one batch. BaseAccountPreferences.cart returns a Cart
        // only when all three are present.
        val cart = otherAccountPreferences.cart
        if (cart != null) {
            preferences2
                    .edit()
                    .putInt("cart_no", cart.cartNumber)
                    .putInt("cart_num", cart.productsInCart)
                    .putString("cart_token", cart.cartToken)
                    .apply()
        }

        val accessToken = otherAccountPreferences.accessToken
        // A null token leaves any stored token in place instead of removing it.
        if (accessToken != null) {
            setAccessToken(accessToken)
        }
    }

    /**
     * All changes go through one editor and one apply, so readers see the reset as a single step.
     * Writing -1 to linkage.memberid makes accountResult return null. basket_id and session_id are
     * reset to "" only when their flags are true, and are kept otherwise.
     */
    override fun clearAccount(clearBasketId: Boolean, clearSessionId: Boolean) {
        val editor = preferences2.edit()
        editor
                .putLong("linkage.memberid", -1)
                .putString("linkage.basketId", "")
                .putBoolean("logged in", false)
                .putBoolean("key_is_logged_in_native", false)

        if (clearBasketId) {
            editor.putString("basket_id", "")
        }

        editor
                .putBoolean("linked", false)
                .putString("email", "")

        if (clearSessionId) {
            editor.putString("session_id", "")
        }

        editor
                .putString("linkage.sub", "")
                .apply()
    }

    /**
     * Constants cover only these two keys. The other keys here are inline literals, so each must
     * be spelled exactly the same wherever it is repeated.
     */
    companion object {
        private const val KEY_CART_PRODUCTS_COUNT = "key_cart_products_count"
        private const val KEY_LAST_PRODUCT_ID = "key_last_product_id"
    }
}
