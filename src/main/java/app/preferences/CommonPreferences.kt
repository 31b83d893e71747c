/*
 * Declares the account preferences contract on top of ReadableAccountPreferences: read-only state
 * such as the linkage sub and the status flags, two writable properties, and setters, getters and
 * clear calls for member, session, cart and consent values. Only getSub has a body, and it answers
 * with linkageSub. The two top-level extensions read memberId and accessToken from the receiver.
 */
package app.preferences

/**
 * The account preferences file: hashes, member and linkage state, session, cart and consent flags.
 */
interface CommonPreferences : ReadableAccountPreferences {
    val storeName: String?
    val userId: String?
    val registrationStatus: String
    /**
     * Writable, unlike linkageSub beside it, which is the value getSub hands back.
     */
    var guestSub: String
    val linkageSub: String
    val region: String?
    var basketId: String?
    val isSupported: Boolean
    val isMuted: Boolean
    val isReady: Boolean
    val isEnabled: Boolean
    val isVisible: Boolean
    val isRequired: Boolean
    fun setWithdrawn()
    fun setGeneratedUuid(value: String?)
    fun setLastProductId(value: String?)
    fun getLastProductId(): String?
    fun acceptStartupConsent()
    fun setNeedStartupConsent(value: Boolean)
    fun setPaymentAccountChanged(changed: Boolean)
    fun setEtagId(etagId: String?)
    fun clear()
    fun setPayStatus(value: String?)
    fun setLinked(value: Boolean)
    fun setLoggedInNative(value: Boolean)
    fun setEmail(email: String?)
    fun setMemberId(memberId: String)
    fun setDeviceHash(deviceHash: String)
    fun setLoginHash(loginHash: String)
    fun setSessionId(sessionId: String)
    fun setCookie(cookie: String)
    fun setSub(sub: String?)
    fun setAccessToken(value: String?)
    fun setCartProductsCount(value: Int)
    fun getCartProductsCount(): Int
    fun removeCartProductsCount()
    fun setLoggedIn(value: Boolean)
    fun setConditionalSessionIdSaving(value: Boolean)
    fun isDismissed(): Boolean
    fun updateFrom(otherAccountPreferences: EditableAccountPreferences)
    fun clearAccount(clearBasketId: Boolean, clearSessionId: Boolean)

    // The sub that setSub stores.
    fun getSub(): String = linkageSub

}

// The web pages' account bridge (WebFragment) reads the stored member id and access token.
fun CommonPreferences.getMemberId(): String? = memberId

/**
 * As an extension it is bound statically and keeps no state of its own; a null accessToken comes
 * back as null.
 */
fun CommonPreferences.getAccessToken(): String? = accessToken
