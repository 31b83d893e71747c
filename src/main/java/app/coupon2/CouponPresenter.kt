/*
 * Runs coupon, account, device and preference repository calls on the given schedulers for coupon
 * screens. Calls that subscribe themselves add their subscriptions to compositeDisposable. Methods
 * that return streams leave subscribing to the caller. Failures reach handleFailure through small
 * handler classes, some of which carry a retry action.
 */
package app.coupon2

import account.AccountSettingModel
import account.linkage.AccountRepository
import app.analytics.AnalyticsTracker2
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import app.config2.NetworkStateMonitor
import coupon2.CouponRepository
import app.coupon.CouponDetailBusinessModel
import app.async.DeviceAuthRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.cms.MemberBusiness
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import coupon.CouponList2 as CouponItemsList

/**
 * Base ViewModel to handle shared coupon calls
 *
 */

class CouponPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val couponDataManager: CouponRepository<CouponItemsList, Int, CouponDetailBusinessModel>,
    private val devicesDataManager: DeviceAuthRepository,
    private val accountDataManager: AccountRepository<MemberBusiness, AccountSettingModel>,
    private val accountPreferencesDataManager: PreferencesRepository,
    val commonPreferencesDataManager: ReactiveSettingsStore,
    @JvmField val appsFlyerManager: AnalyticsTracker2
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    CouponContract {

    /**
     * Both selectors read hasLinkage, so only linked accounts pass.
     */
    object LinkedFlagSelector : (AccountSettingModel) -> Boolean {
        override fun invoke(p1: AccountSettingModel) = p1.hasLinkage
    }

    object MemberLinkedSelector : (AccountSettingModel) -> Boolean {
        override fun invoke(p1: AccountSettingModel) = p1.hasLinkage
    }

    /**
     * Uses only the current linkage value. An unlinked account completes without fetching. A
     * failure retries by calling this method again.
     */
    override fun fetchCoupons() {
        executeUseCase(
            accountDataManager.observeLinkage().firstElement().filter(LinkedFlagSelector).flatMapCompletable {
                CouponRepository.Defaults.fetchWithDefaults(couponDataManager, CouponOrder.DESCENDING, CouponSortBy.PRIORITY, true, 0)
            }, Failure.ResolutionType.RETRY, { fetchCoupons() }
        )
    }

    /**
     * For a linked account, subscribes to the unread signal, and each true emission stores the
     * current time as the last check date. The inner subscription goes into compositeDisposable,
     * so it keeps running after the one-shot outer stream ends.
     */
    override fun refreshCoupons() {
        accountDataManager.observeLinkage().firstElement().filter(MemberLinkedSelector)
            .doOnSuccess {
                couponDataManager.observeHasUnread().subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                    .subscribeBy(onNext = ScheduleCheckOnSuccess(this))
                    .run(compositeDisposable::add)
            }
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe()
            .run(compositeDisposable::add)
    }

    /**
     * Errors are reported as retryable failures and then swallowed, so the stream ends normally.
     */
    override fun reloadAccount() {
        accountDataManager.refreshLinkage(false)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnError(NetworkErrorHandler(this))
            .onErrorComplete()
            .subscribe()
            .run(compositeDisposable::add)
    }

    /**
     * Errors complete silently, so callers cannot tell a failure from success.
     */
    override fun consumeCoupons(): Completable {
        return couponDataManager.observeCouponList(true).onErrorComplete()
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Writes each linkage state into preferences in order (email, linked flag, sub) before
     * emitting the flag, so subscribers see the flag only after the writes complete.
     */
    override fun observeLinkage(): Observable<Boolean> {
        return accountDataManager
            .observeLinkage()
            .distinctUntilChanged()
            .flatMap { account: AccountSettingModel ->
                if (account.hasLinkage) {
                    accountPreferencesDataManager.setEmail(account.email).andThen(accountPreferencesDataManager.setLinked(true))
                        .andThen(accountPreferencesDataManager.setSub(account.sub)).andThen(Observable.just(account.hasLinkage))
                } else {
                    accountPreferencesDataManager
                        .clearEmail().andThen(accountPreferencesDataManager.setLinked(false))
                        .andThen(accountPreferencesDataManager.clearSub())
                        .andThen(Observable.just(account.hasLinkage))
                }
            }
    }

    override fun updateCoupon(memberCouponId: String): Completable {
        return couponDataManager.markCouponAsRead(memberCouponId).onErrorComplete()
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    override fun loadCouponList(localOnly: Boolean): Observable<Pair<String, CouponList>> {
        val coupons = couponDataManager.getCouponList()
        // A failed device hash lookup is reported once and replaced by Single.never. combineLatest
        // then never gets a value from this source, so the whole list emits nothing.
        val basic = devicesDataManager.getDeviceHash(false)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnError(GenericErrorHandler(this))
            .onErrorResumeNext(EmptyResultMapper)
            .toObservable()
        val linked = accountDataManager.observeLinkage()

        // Emits only after all three sources have produced a value. Emissions from unlinked
        // accounts are filtered out. A repeated coupon snapshot is skipped even when other inputs
        // change.
        return Observables.combineLatest(coupons, basic, linked)
            .map(CouponRequestMapper)
            .filter(ExtractBoolean)
            .distinctUntilChanged(ExtractCouponSnapshot)
            .flatMapSingle(CouponListSource(localOnly, this))
    }

    /**
     * Loading shows on subscribe. Errors are logged and turned into completion. Tracking and
     * hiding the loader both run however the call ends, including disposal.
     */
    override fun applyCoupons(result: ArrayList<String>): Completable {
        return couponDataManager.markCouponsAsRead(result)
            .doOnSubscribe(ConsumeCompleteHandler(this))
            .doFinally { appsFlyerManager.trackCoupon(result) }
            .onErrorComplete(ConsumeErrorLogger)
            .doFinally { hideLoading() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeLastCheckDate(): Single<Long> {
        return commonPreferencesDataManager.fetchCheckTime()
    }
}
