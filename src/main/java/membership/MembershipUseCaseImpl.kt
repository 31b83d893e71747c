/*
 * Manages a member's account linkage for the view layer. linkAccount starts a fetch and returns
 * nothing, while linkage turns each account emission into updates of stored preferences and of the
 * payment helper's state. refreshAccount, and one branch of linkage, log out and then clear
 * favourites, stored account data and cached web content in a fixed order. In the fire-and-forget
 * calls, errors go to handleFailure with a resolution callback and are then swallowed, so the
 * chains still complete. The other methods read preferences, remote configuration and feature
 * flags.
 */
package membership

import account.AccountSettingModel
import account.linkage.AccountRepository
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import app.config2.AppConfigBase
import app.config2.ContextHolder2
import app.config2.NetworkStateMonitor
import app.config.RemoteConfigModel
import app.collection2.ProductRepositoryApi
import app.favorite.FavoriteAllBusinessModel
import favorite.FavoriteRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import app.cms.MemberBusiness
import orderstatus.OrderStatusPage
import app.orderstatus.OrderStatusRepository
import app.auth.LoginManager
import app.preferences.PreferencesRepository
import membership.ProvisionState
import app.remoteconfig.RemoteConfigSource
import app.async.SessionCleaner
import account.settings.SettingGroup
import account.settings.SettingItem
import timber.log.Timber
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.toDefaultFailureType
import app.catalogue.model2.Failure

/**
 * The two schedulers are passed to BaseViewModel; subscribeScheduler and observeScheduler, used
 * below, are inherited from it.
 */
class MembershipUseCaseImpl constructor(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val accountDataManager: AccountRepository<MemberBusiness, AccountSettingModel>,
    private val accountPreferencesDataManager: PreferencesRepository,
    private val favoritesDataManager: ProductRepositoryApi<FavoriteRequest, FavoriteAllBusinessModel>,
    @JvmField
    val localDataManager: SessionCleaner,
    private val orderStatusDataManager: OrderStatusRepository<OrderStatusPage>,
    private val webViewCacheHelper: ContextHolder2,
    private val featureFlagsConfiguration: AppConfigBase,
    private val paymentHelper: LoginManager,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), MembershipUseCase, app.membership.MembershipPresenter,
    app.product.mapper.FavoriteListViewModel.MembershipSource {

    override fun getAppConfig() : Single<RemoteConfigModel>{
        // A failed load does not fail the Single: it emits a default-constructed RemoteConfigModel
        // instead.
        return remoteConfigDataManager.load()
            .onErrorReturnItem(RemoteConfigModel())
    }

    override fun refreshAccount() {
        // The steps run one after another, and an error stops the rest. If the logout fails,
        // onLoggedOut is skipped, because doOnComplete sits before the concatenated steps.
        executeUseCase(
            accountDataManager.logout(remote = featureFlagsConfiguration.isRemoteLogoutEnabled())
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnComplete { onLoggedOut() }
                .concatWith(favoritesDataManager.initiate())
                .concatWith(accountPreferencesDataManager.clearAccountData(false))
                .concatWith(Completable.fromRunnable(webViewCacheHelper::clearCache))
                .concatWith(orderStatusDataManager.clearCache())
                .concatWith(accountPreferencesDataManager.hasLinkage(false))
                .doOnError {
                    // UNDEFINED rather than RETRY, with a new linkage fetch offered as the
                    // resolution; onErrorComplete then lets executeUseCase see a normal
                    // completion.
                    handleFailure(
                        Failure(
                            it,
                            failureType = it.toDefaultFailureType(),
                            resolution = { linkAccount() },
                            resolutionType = Failure.ResolutionType.UNDEFINED
                        )
                    )
                }
                .onErrorComplete()
        )
    }

    override fun observeAccountFlag(): Single<Boolean> {
        return accountPreferencesDataManager.getCommonPreferences()
    }

    override fun observeAccount(): Observable<AccountSettingModel> = accountDataManager.observeLinkage()

    /** Reads the linkage again; membershipChanges and observeAccount emit the result. */
    override fun refresh() = linkAccount()

    /**
     * Emits each account's isLinked value, so every re-read of the linkage produces a new Boolean.
     */
    override fun membershipChanges(): Observable<Boolean> = observeAccount().map { it.isLinked }

    /**
     * flatMap subscribes to the stored flag again for every account emission, so a change to
     * either source emits a new (account, stored flag) pair.
     */
    override fun linkage(): Observable<AccountSettingModel> {
        return accountDataManager
            .observeLinkage()
            .flatMap { account ->
                accountPreferencesDataManager.observeHasLinkage().map { account to it }
            }
            .flatMapSingle {
                // second is the stored linkage flag and first is the account just read; the
                // branches below compare the two.
                val localLinkage = it.second
                val polisLinkage = it.first
                val remotePayStatus =
                    polisLinkage.payStatus == ProvisionState.ENABLE.text

                // When the remote pay status is not ENABLE, the payment component is switched off.
                // The isPayEnabled check means payEnabled only receives false when it was on
                // before.
                if (remotePayStatus) {
                    paymentHelper.appComponent.isDeviceIdDoubleRegistered(polisLinkage.deviceId)
                } else {
                    val appComponent = paymentHelper.appComponent
                    if (appComponent.isPayEnabled) {
                        appComponent.payEnabled.onNext(false)
                        appComponent.isPayEnabled = false
                    }
                }
                // These two ids are copied on every emission, whichever branch follows.
                paymentHelper.appComponent.accountLinkageId = polisLinkage.sub
                paymentHelper.ecMemberId = polisLinkage.ecMemberId

                val hasLinkage = polisLinkage.hasLinkage
                Timber.v(
                    "MembershipUseCaseImpl linkage hasLinkage = $hasLinkage, localLinkage = $localLinkage"
                )

                val paymentUseCase = paymentHelper.appComponent

                // Example: hasLinkage false, stored flag true and sub "abc" take the full logout
                // branch. The same values with the stored flag false, or with an empty sub, only
                // clear the stored fields.
                when {
                    hasLinkage -> {
                        // Refresh cache
                        val cacheUpdate = accountPreferencesDataManager.emailId(polisLinkage.email)
                            .concatWith(accountPreferencesDataManager.hasLinkage(true))
                            .concatWith(accountPreferencesDataManager.idPolisSub(polisLinkage.sub))
                            .concatWith(accountPreferencesDataManager.userType(polisLinkage.payStatus))
                        // Do a local check of the PayStatus
                        val remoteProvisionState =
                            polisLinkage.payStatus?.let { ProvisionState.fromText(it) }
                        // Nothing is updated when payStatus is null or when fromText gives no
                        // state for it. Otherwise moveNext combines the current state with the
                        // remote one.
                        val payStatusUpdate = if (remoteProvisionState == null) {
                            Completable.complete()
                        } else {
                            val currentProvisionState = paymentUseCase.currentPayStatus()
                            val newProvisionState = currentProvisionState.moveNext(remoteProvisionState)
                            Timber.v(
                                "remote pay status : $remoteProvisionState, current $currentProvisionState, new $newProvisionState"
                            )
                            paymentUseCase.updatePayStatus(newProvisionState)
                        }
                        // The stored fields are written before the pay status. The account is
                        // emitted only after both complete, and an error from either ends the
                        // linkage stream.
                        cacheUpdate
                            .concatWith(payStatusUpdate)
                            .andThen(Single.just(polisLinkage))
                    }
                    // We have last linkage value
                    localLinkage && polisLinkage.sub.isNotEmpty() ->
                        // Clear the cache:
                        accountDataManager
                            .logout(remote = featureFlagsConfiguration.isRemoteLogoutEnabled())
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .onErrorComplete()
                            .doOnComplete { onLoggedOut() }
                            .concatWith(accountPreferencesDataManager.clearAccountData(false))
                            .concatWith(favoritesDataManager.initiate())
                            .concatWith(
                                Completable.fromRunnable(webViewCacheHelper::clearCache)
                            )
                            .concatWith(accountPreferencesDataManager.clearEmailId())
                            .concatWith(accountPreferencesDataManager.hasLinkage(false))
                            .concatWith(accountPreferencesDataManager.clearIdPolisSub())
                            .concatWith(accountPreferencesDataManager.userType(polisLinkage.payStatus))
                            .concatWith(paymentUseCase.clearPaymentStatus())
                            .andThen(Single.just(polisLinkage))
                    else ->
                        accountPreferencesDataManager.clearEmailId()
                            .concatWith(accountPreferencesDataManager.hasLinkage(false))
                            .concatWith(accountPreferencesDataManager.clearIdPolisSub())
                            .concatWith(accountPreferencesDataManager.userType(polisLinkage.payStatus))
                            .concatWith(paymentUseCase.clearPaymentStatus())
                            .andThen(Single.just(polisLinkage))
                }
            }

    }

    /**
     * The fetched value is not returned here; any result has to be read through the observe
     * methods. The subscription is added to compositeDisposable.
     */
    override fun linkAccount(refresh: Boolean, useCache: Boolean) {
        accountDataManager
            .fetchLinkage(refresh = refresh, useCache = useCache)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .doOnSubscribe { showLoading() }
            .doOnError { throwable ->
                val type = if (throwable is NetworkNotAvailableException)
                    // A missing network is reported as OFFLINE and any other error as LINKAGE, so
                    // the two cases show different failures.
                    Failure.FailureType.OFFLINE
                else
                    Failure.FailureType.LINKAGE
                // The retry callback calls linkAccount again with the same refresh and useCache
                // flags.
                handleFailure(
                    Failure(
                        throwable,
                        failureType = type,
                        resolution = { linkAccount(refresh, useCache) },
                        resolutionType = Failure.ResolutionType.RETRY
                    )
                )
            }
            .onErrorComplete()
            .subscribe { hideLoading() }
            .addTo(compositeDisposable)
    }

    /** The signed-out member's session is dropped once the logout completes. */
    private fun onLoggedOut() = localDataManager.clearSession()

    /**
     * The read Single is built before the reset to false is started with executeUseCase. The value
     * the caller sees depends on when it subscribes.
     */
    override fun observePreferenceFlag(): Single<Boolean> {
        val preferencesFct = accountPreferencesDataManager.getNewOfferPreferences()
        executeUseCase(accountPreferencesDataManager.setNewOfferPreferences(false))
        return preferencesFct
    }

    /**
     * Returns a non-null group, which is narrower than the nullable type the interface declares.
     */
    override fun getSettingsItems(): SettingGroup {
        val showInSettings =
            SettingItem.setting.filterTo(ArrayList()) {
                when (it) {
                    SettingItem.ORDER_SETTING -> {
                        featureFlagsConfiguration.isOrderSettingEnabled()
                    }
                    // EDIT_EMAIL, CONFIRM_MYSIZE and SUBMITTED_REVIEW all depend on the same
                    // account-menu flag, so one switch shows or hides all three.
                    SettingItem.EDIT_EMAIL -> {
                        featureFlagsConfiguration.isAccountMenuEnabled()
                    }
                    SettingItem.CONFIRM_MYSIZE -> {
                        featureFlagsConfiguration.isAccountMenuEnabled()
                    }
                    SettingItem.GIFT_CARD -> {
                        featureFlagsConfiguration.isGiftCardEnabled()
                    }
                    SettingItem.SUBMITTED_REVIEW -> {
                        featureFlagsConfiguration.isAccountMenuEnabled()
                    }
                    else -> {
                        // Any item not listed above is always shown.
                        true
                    }
                }
            }
        // The footer always holds LOGOUT and then WITHDRAW, whatever the feature flags say.
        val footer = arrayListOf(
            SettingItem.LOGOUT,
            SettingItem.WITHDRAW
        )
        return SettingGroup(showInSettings, footer)
    }
}
