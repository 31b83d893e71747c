package app.preferences

class RxAccountPreferences(
        private val accountPreferences: CommonPreferences
) : PreferencesRepository {
    /**
     * Every link and login update below goes through this one subject.
     */
    private val loggedInSubject: zp.a_2<Boolean> = zp.a_2.F()
    private val cartCountSubject: zp.b_2<Int> = zp.b_2()

    override fun observeLinked(): np.g_2<Boolean> {
        // isEnabled is read once, when this method is called, not again per subscriber.
        return loggedInSubject.v(accountPreferences.isEnabled)
    }

    override fun observeCartCount(): np.a0_2<Int> {
        return np.a0_2(cartCountSubject)
    }

    override fun observePayStatus(): op.k_2<Boolean> {
        return op.k_2 { accountPreferences.isReady }
    }

    override fun observeMemberId(): np.z_2<String> {
        return np.z_2 { accountPreferences.memberId }
    }

    override fun observeLoggedOutState(): op.k_2<Boolean> {
        return op.k_2 { accountPreferences.isLoggedOut() }
    }

    override fun acceptStartupConsent(): jp.i_2 {
        return jp.i_2 { accountPreferences.acceptStartupConsent() }
    }

    override fun getGuestSub(): op.k_2<String> {
        return op.k_2 { accountPreferences.guestSub }
    }

    override fun getLinkageSub(): op.k_2<String> {
        return op.k_2 { accountPreferences.linkageSub }
    }

    override fun setWithdrawn(): jp.i_2 {
        return jp.i_2 { accountPreferences.setWithdrawn() }
    }

    override fun clearSession(): jp.i_2 {
        return jp.i_2 { accountPreferences.clear() }
    }

    /**
     * Does the same as clearLoggedInState. It pushes false to observers only and writes no stored
     * flag.
     */
    override fun clearLoginState(): cp.b_2 {
        return jp.h { loggedInSubject.onNext(false) }
    }

    override fun clearLoggedInState(): cp.b_2 {
        return jp.h { loggedInSubject.onNext(false) }
    }

    override fun setCartCount(value: Int): cp.b_2 {
        return jp.h { cartCountSubject.onNext(value) }
    }

    /**
     * Shares the subject used for login state. The stored "linked" flag is not written here.
     */
    override fun setLinked(isLinked: Boolean): cp.b_2 {
        return jp.h { loggedInSubject.onNext(isLinked) }
    }

    /**
     * Runs immediately rather than returning a deferred action. It sets the conditional session-id
     * saving flag, not any login state.
     */
    override fun setEnabled(isEnabled: Boolean) {
        accountPreferences.setConditionalSessionIdSaving(isEnabled)
    }

    /**
     * Same effect as setLinked.
     */
    override fun setAccountLinked(isAccountLinked: Boolean): cp.b_2 {
        return jp.h {
            loggedInSubject.onNext(isAccountLinked)
        }
    }

    override fun setEmail(email: String): cp.b_2 {
        return cp.b_2.k { accountPreferences.setEmail(email) }
    }

    override fun setSub(sub: String): cp.b_2 {
        return cp.b_2.k { accountPreferences.setSub(sub) }
    }

    override fun setBasketId(basketId: String): cp.b_2 {
        return cp.b_2.k { accountPreferences.basketId = basketId }
    }

    override fun setMemberId(memberId: String): cp.b_2 {
        return cp.b_2.k { accountPreferences.setMemberId(memberId) }
    }

    override fun setPayStatus(payStatus: String?): cp.b_2 {
        return cp.b_2.k { accountPreferences.setPayStatus(payStatus) }
    }

    override fun clearAll(): cp.b_2 {
        // Drops the stored cart count and tells observers it is zero again
        return cp.b_2
            .k {
                accountPreferences.removeCartProductsCount()
                cartCountSubject.onNext(0)
            }
    }

    /**
     * The clear methods store empty strings instead of removing keys. So after clearBasketId,
     * basketId reads "" rather than null.
     */
    override fun clearSub(): cp.b_2 {
        return cp.b_2
            .k { accountPreferences.setSub("") }
    }

    override fun clearEmail(): cp.b_2 {
        return cp.b_2
            .k { accountPreferences.setEmail("") }
    }

    override fun clearBasketId(): cp.b_2 {
        return cp.b_2
            .k { accountPreferences.basketId = "" }
    }

    override fun clearAccountData(
        clearBasketId: Boolean,
        clearSessionId: Boolean
    ): cp.b_2 {
        // Member id and linked state are reset in the same call. The basket and session id are
        // cleared only when asked for.
        return jp.h { accountPreferences.clearAccount(clearBasketId, clearSessionId) }
    }

    override fun clearMemberId(): cp.b_2 {
        return jp.h { accountPreferences.setMemberId("") }
    }
}
