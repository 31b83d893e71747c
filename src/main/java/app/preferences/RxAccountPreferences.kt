/*
 * Wraps a CommonPreferences in RxJava types, so callers read and write account state as Singles,
 * Completables and Observables. These reads and writes run only when subscribed, once for each
 * subscriber. Two subjects carry live changes: loggedInSubject for the linked or logged-in state,
 * and cartCountSubject for the cart count. observeLinked and observeCartCount expose them. Some
 * setters only push to a subject without storing anything, and others only store.
 */
package app.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class RxAccountPreferences(
        @JvmField val accountPreferences: CommonPreferences
) : PreferencesRepository {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. It starts empty.
     */
    @JvmField val loggedInSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * A PublishSubject does not replay, so a later subscriber misses earlier pushes until the next
     * one. getDefaultSettings re-sends the stored count.
     */
    @JvmField val cartCountSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * A new subscriber first gets the stored "logged in" flag, then the subject's latest value if
     * there is one. Example: if true is stored and false was last pushed, the subscriber sees
     * true, then false.
     */
    override fun observeLinked(): Observable<*> {
        return loggedInSubject.startWithItem(accountPreferences.isEnabled)
    }

    override fun observeCartCount(): Observable<Int> {
        // hide stops callers from casting this back to the subject and pushing values into it.
        return cartCountSubject.hide()
    }

    override fun observePayStatus(): Single<Boolean> {
        return Single.fromCallable { accountPreferences.isReady }
    }

    /**
     * Emits the member id once at subscription and then completes. It does not follow later
     * changes.
     */
    override fun observeMemberId(): Observable<String> {
        return Observable.fromCallable { accountPreferences.memberId }
    }

    override fun observeLoggedOutState(): Single<Boolean> {
        return Single.fromCallable { accountPreferences.isLoggedOut() }
    }

    override fun observeWithdrawn(): Single<Boolean> {
        return Single.fromCallable { accountPreferences.isRequired }
    }

    override fun acceptStartupConsent(): Completable {
        return Completable.fromCallable { accountPreferences.acceptStartupConsent() }
    }

    override fun getGuestSub(): Single<String> {
        return Single.fromCallable { accountPreferences.guestSub }
    }

    override fun getLinkageSub(): Single<String> {
        return Single.fromCallable { accountPreferences.linkageSub }
    }

    override fun setWithdrawn(): Completable {
        return Completable.fromCallable { accountPreferences.setWithdrawn() }
    }

    override fun clearSession(): Completable {
        return Completable.fromCallable { accountPreferences.clear() }
    }

    override fun clearLoginState(): Completable {
        // Only pushes false to observers. The stored "logged in" flag is left unchanged.
        return Completable.fromAction { loggedInSubject.onNext(false) }
    }

    override fun clearLoggedInState(): Completable {
        return Completable.fromAction { loggedInSubject.onNext(false) }
    }

    override fun setCartCount(value: Int): Completable {
        // The count is stored before it is pushed, so an observer that calls getCartProductsCount
        // already sees the new value.
        return Completable.fromAction {
            accountPreferences.setCartProductsCount(value)
            cartCountSubject.onNext(value)
        }
    }

    override fun setLinked(isLinked: Boolean): Completable {
        return Completable.fromAction { loggedInSubject.onNext(isLinked) }
    }

    /**
     * Runs at once rather than on subscription, unlike the other setters here.
     */
    override fun setEnabled(isEnabled: Boolean) {
        accountPreferences.setConditionalSessionIdSaving(isEnabled)
    }

    override fun setAccountLinked(isAccountLinked: Boolean): Completable {
        return Completable.fromAction {
            loggedInSubject.onNext(isAccountLinked)
        }
    }

    override fun setEmail(email: String): Completable {
        return Completable.fromAction { accountPreferences.setEmail(email) }
    }

    override fun setSub(sub: String): Completable {
        return Completable.fromAction { accountPreferences.setSub(sub) }
    }

    override fun setBasketId(basketId: String): Completable {
        return Completable.fromAction { accountPreferences.basketId = basketId }
    }

    override fun setMemberId(memberId: String): Completable {
        return Completable.fromAction { accountPreferences.setMemberId(memberId) }
    }

    override fun setPayStatus(payStatus: String?): Completable {
        return Completable.fromAction { accountPreferences.setPayStatus(payStatus) }
    }

    override fun clearAll(): Completable {
        // Drops the stored cart count and tells observers it is zero again
        return Completable
            .fromAction {
                accountPreferences.removeCartProductsCount()
                cartCountSubject.onNext(0)
            }
    }

    override fun clearSub(): Completable {
        return Completable
            .fromAction { accountPreferences.setSub("") }
    }

    override fun clearEmail(): Completable {
        return Completable
            .fromAction { accountPreferences.setEmail("") }
    }

    override fun clearBasketId(): Completable {
        return Completable
            .fromAction { accountPreferences.basketId = "" }
    }

    override fun clearAccountData(
        clearBasketId: Boolean,
        clearSessionId: Boolean
    ): Completable {
        return Completable.fromAction { accountPreferences.clearAccount(clearBasketId, clearSessionId) }
    }

    override fun clearMemberId(): Completable {
        return Completable.fromAction { accountPreferences.setMemberId("") }
    }

    override fun getLaunchStatus(): Single<String> = Single.fromCallable { accountPreferences.basketId ?: "" }

    /** Stores the "linked" flag, then tells the observers of [observeLinked] as [setLinked] does. */
    override fun hasLinkage(hasLinkage: Boolean): Completable =
        Completable.fromAction { accountPreferences.setLinked(hasLinkage) }.andThen(setLinked(hasLinkage))

    override fun observeHasLinkage(): Observable<Boolean> = Observable.fromCallable { accountPreferences.isVisible }

    /**
     * Writes the flag that observePayStatus reads through isReady.
     */
    override fun setNewOfferPreferences(value: Boolean): Completable =
        Completable.fromAction { accountPreferences.setPaymentAccountChanged(value) }

    /**
     * Re-sends the stored "logged in" flag to loggedInSubject, so observers match what is stored.
     */
    override fun loadAccountData(): Completable = Completable.fromAction { loggedInSubject.onNext(accountPreferences.isEnabled) }

    /** Tells the stored cart count to the observers of [observeCartCount]. */
    override fun getDefaultSettings(): Completable =
        Completable.fromAction { cartCountSubject.onNext(accountPreferences.getCartProductsCount()) }
}
