/*
 * On each submitPayment call, decides whether to clear stored account preferences, refresh the
 * basket product count, or load default settings. It reads three inputs together: a cart-badge
 * flag from remote config, an account linkage flag and a stored basket id. It zips them into a
 * Triple and branches on that Triple. A product-count fetch passes its result to
 * BasketSuccessHandler or BasketErrorHandler. Those handlers call back into this class through
 * executeUseCase and the public accountPreferencesDataManager. Every subscription is added to the
 * inherited compositeDisposable.
 */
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
import app.basket.BasketItem
import app.basket.BasketList
import app.basket.BasketSummary as BasketResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Observable

class PaymentUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    val accountPreferencesDataManager: PreferencesRepository,
    private val accountDataManager: AccountRepository<MemberBusiness, AccountSettingModel>,
    private val storeBasketDataManager: StoreBasketRepository<BasketOrderDetail, BasketResponse, BasketItem, BasketList>
) :
    BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    PaymentUseCase {

    override fun submitPayment(checkProductCount: Boolean) {
        // If the config load fails, the badge counts as disabled, and that leads to clearing
        // preferences.
        val screenDataCartBadgeEnabled = remoteConfigDataManager.load().flatMap(RemoteConfigFlagMapper).onErrorReturn({ false })
        // Only the first linkage emission is used. An empty stream makes firstOrError fail, so an
        // empty stream and an error both become false.
        val screenDataLinkage = accountDataManager.observeLinkage().flatMap(PurchaseAccountMapper).firstOrError().onErrorReturn({ false })
        // This source has no error fallback, so if it fails the whole zip fails and reaches
        // ON_ERROR_MISSING.
        val screenDataBasketId = accountPreferencesDataManager.getLaunchStatus().flatMap(BasketIdMapper)

        compositeDisposable.add(Single.zipArray(
            Functions.toFunction { isEnabled: Boolean, hasLinkage: Boolean, basketId: String ->
                Triple(isEnabled, hasLinkage, basketId)
            },
            screenDataCartBadgeEnabled,
            screenDataLinkage,
            screenDataBasketId
        ).observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .subscribe(
                { value ->
                    val isDestinationEnabledNonBrowser = value.first
                    val hasLinkage = value.second
                    val basketID = value.third
                    // A disabled badge always clears, whatever the other two values are. With the
                    // badge enabled and no linkage, only an empty basket id clears; an id such as
                    // "42" goes on to the next branches.
                    if (!isDestinationEnabledNonBrowser || (!hasLinkage && basketID.isEmpty())) {
                        executeUseCase(accountPreferencesDataManager.clearAll())
                    } else if (checkProductCount) {
                        // Each call with checkProductCount starts a nested subscription, which is
                        // tracked in the same compositeDisposable.
                        val fetchProductCountScreenData = (storeBasketDataManager.fetchProductCount(basketID) as Single<BasketResponse>)
                            .observeOn(observeScheduler)
                            .subscribeOn(subscribeScheduler)
                        // BasketErrorHandler runs in doOnError, and onErrorComplete then swallows
                        // the error. Because of this, the ON_ERROR_MISSING callback passed to
                        // subscribe is not reached for fetch errors.
                        compositeDisposable.add(
                            fetchProductCountScreenData.doOnSuccess(BasketSuccessHandler(this)).doOnError(BasketErrorHandler(this)).onErrorComplete().subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                        )
                    } else {
                        executeUseCase(accountPreferencesDataManager.getDefaultSettings())
                    }
                }, Functions.ON_ERROR_MISSING
            ))
    }

    /**
     * hide() exposes the preferences stream without exposing its source type.
     */
    override val registrationStatus: Observable<Int>
        get() = accountPreferencesDataManager.registrationStatusFlowable().hide()
}
