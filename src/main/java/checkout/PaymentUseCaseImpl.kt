package checkout

import account.AccountSettingModel
import account.linkage.AccountRepository
import app.basket2.StoreBasketRepository
import app.catalogue.model2.BaseViewModel
import app.cms.MemberBusiness
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.preferences.PreferencesRepository
import app.product.BasketOrderDetail
import app.remoteconfig.RemoteConfigSource
import basket.BasketItem
import basket.BasketList
import basket.BasketResponse
import cp.o_2
import cp.p_2
import gp.a_2
import np.a0_2
import op.d_2
import op.f_2
import op.h
import op.q_2
import op.r_2

class PaymentUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkStateMonitor,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    val accountPreferencesDataManager: PreferencesRepository,
    private val accountDataManager: AccountRepository<MemberBusiness, AccountSettingModel>,
    private val storeBasketDataManager: StoreBasketRepository<BasketOrderDetail, BasketResponse, BasketItem, BasketList>
) :
    BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    PaymentUseCase {

    /**
     * Each call starts a new subscription that reads the flag, linkage and basket id again.
     */
    override fun submitPayment(checkProductCount: Boolean) {
        val screenDataCartBadgeEnabled = r_2(
            h(remoteConfigDataManager.load(), RemoteConfigFlagMapper),
            { false },
            null
        )
        val screenDataLinkage = r_2(
            accountDataManager.linkage2().n(PurchaseAccountMapper).m(),
            { false },
            null
        )
        val screenDataBasketId = h(
            accountPreferencesDataManager.getLaunchStatus(),
            BasketIdMapper
        )

        // The three values are combined into one Triple so that the branch below can see all of
        // them.
        compositeDisposable.a(p_2.o(
            a_2.b_2 { isEnabled: Boolean, hasLinkage: Boolean, basketId: String ->
                Triple(isEnabled, hasLinkage, basketId)
            },
            screenDataCartBadgeEnabled,
            screenDataLinkage,
            screenDataBasketId
        ).h(observeScheduler)
            .l(subscribeScheduler)
            .j(
                { value ->
                    val isDestinationEnabledNonBrowser = value.first
                    val hasLinkage = value.second
                    val basketID = value.third
                    // Preferences are cleared when the flag is off, or when there is neither a
                    // linkage nor a basket id. A linkage with an empty basket id still goes on.
                    if (!isDestinationEnabledNonBrowser || (!hasLinkage && basketID.isEmpty())) {
                        executeUseCase(accountPreferencesDataManager.clearAll())
                    } else if (checkProductCount) {
                        // The id may be empty here when the account has a linkage.
                        val fetchProductCountScreenData = storeBasketDataManager.fetchProductCount(basketID)
                            .h(observeScheduler)
                            .l(subscribeScheduler)
                        compositeDisposable.a(
                            q_2(
                                d_2(
                                    f_2(fetchProductCountScreenData, BasketSuccessHandler(this)),
                                    BasketErrorHandler(this)
                                )
                            ).d(a_2.d, a_2.e, a_2.c)
                        )
                    } else {
                        // Without the count check, the default settings are applied at once.
                        executeUseCase(accountPreferencesDataManager.getDefaultSettings())
                    }
                }, a_2.e
            ))
    }

    /**
     * A new wrapper is built on every access.
     */
    override val registrationStatus: a0_2<Int>
        get() = a0_2(accountPreferencesDataManager.registrationStatusFlowable())
}
