package app.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Reactive access to the account preferences (login, linkage, member, cart count).
 */
interface PreferencesRepository {
    fun observeLinked(): Observable<*>
    fun observeCartCount(): Observable<Int>
    fun observePayStatus(): Single<Boolean>
    fun observeMemberId(): Observable<String>
    fun observeLoggedOutState(): Single<Boolean>
    fun observeWithdrawn(): Single<Boolean>
    fun acceptStartupConsent(): Completable
    fun getGuestSub(): Single<String>
    fun getLinkageSub(): Single<String>
    fun setWithdrawn(): Completable
    fun clearSession(): Completable
    fun clearLoginState(): Completable
    fun clearLoggedInState(): Completable
    fun setCartCount(value: Int): Completable
    fun setLinked(isLinked: Boolean): Completable
    fun setEnabled(isEnabled: Boolean)
    fun setAccountLinked(isAccountLinked: Boolean): Completable
    fun setEmail(email: String): Completable
    fun setSub(sub: String): Completable
    fun setBasketId(basketId: String): Completable
    fun setMemberId(memberId: String): Completable
    fun setPayStatus(payStatus: String?): Completable
    fun clearAll(): Completable
    fun clearSub(): Completable
    fun clearEmail(): Completable
    fun clearBasketId(): Completable
    fun clearAccountData(clearBasketId: Boolean, clearSessionId: Boolean = true): Completable
    fun clearMemberId(): Completable

    // Login (app.login.LoginRepositoryImpl): the stored basket id that a login posts, and the
    // account data that a login replaces.
    fun getLaunchStatus(): Single<String>
    fun clearLoginData(): Completable = clearLoginState()
    fun saveMemberId(memberId: String): Completable = setMemberId(memberId)
    fun saveBasketId(basketId: String): Completable = setBasketId(basketId)

    /** The member's sub that the recommendations and the IQ chat are requested with. */
    fun getIxtaVoSettings(): Single<String> = getLinkageSub()

    fun accountPreferences(): Single<String> = getIxtaVoSettings()

    // The membership use case's names: the stored linkage flag, and the linked account's email,
    // sub and pay status, which a linkage read writes and an unlinked one clears.
    fun hasLinkage(hasLinkage: Boolean): Completable

    fun observeHasLinkage(): Observable<Boolean>

    fun getCommonPreferences(): Single<Boolean> = observeHasLinkage().firstOrError()

    fun emailId(email: String): Completable = setEmail(email)

    fun idPolisSub(sub: String): Completable = setSub(sub)

    fun userType(payStatus: String?): Completable = setPayStatus(payStatus)

    fun clearEmailId(): Completable = clearEmail()

    fun clearIdPolisSub(): Completable = clearSub()

    /** The once-read flag that the payment account changed, and its reset. */
    fun getNewOfferPreferences(): Single<Boolean> = observePayStatus()

    fun setNewOfferPreferences(value: Boolean): Completable

    /** Tells the stored logged-in state to the observers of [observeLinked]. */
    fun loadAccountData(): Completable

    // The cart badge's names (checkout.PaymentUseCaseImpl): the cart count it shows, and the
    // stored count told to its observers when no count is fetched.
    fun registrationStatusFlowable(): Observable<Int> = observeCartCount()

    fun getDefaultSettings(): Completable
}
