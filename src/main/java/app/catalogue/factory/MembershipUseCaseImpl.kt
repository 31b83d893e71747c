/*
 * Implements the membership use case on BaseViewModel, delegating to the device, coupon, CMS and
 * preference repositories. Fire-and-forget refreshes subscribe on subscribeOnScheduler, observe on
 * observeOnScheduler, swallow errors and add their disposable to compositeDisposable, so clearing
 * it cancels them. loadDeviceStatus pushes the fetched device hash into a private subject that
 * observeMemberId exposes. Menu and icon lists are derived from the feature flag configuration,
 * and the PlstFeatureFlag type selects fixed lists.
 */
package app.catalogue.factory

import android.text.format.DateUtils
import app.state.AppState
import app.async.DeviceAuthRepository
import app.callbacks2.CmsDataManager
import v4.CatalogueUtils
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.category.CategoryModel
import app.cms.MemberBanner
import app.cms.PdpCmsBusiness
import app.cms.TickerBusinessModel
import app.config2.AppConfigBase
import app.config2.CountryCode
import app.config2.NetworkStateMonitor
import app.config2.PlstFeatureFlag
import app.coupon.CouponDetailBusinessModel
import coupon2.CouponRepository
import app.coupon2.CouponList
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import app.region.currentCountry
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import coupon.CouponList2
import java.util.Date
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Membership Use Case
 *
 */
class MembershipUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val devicesDataManager: DeviceAuthRepository,
    private val couponDataManager: CouponRepository<CouponList2, Int, CouponDetailBusinessModel>,
    private val cmsDataManager: CmsDataManager<@JvmSuppressWildcards HomeBusinessModelMap,
        @JvmSuppressWildcards TickerBusinessModel,
        @JvmSuppressWildcards CategoryModel, @JvmSuppressWildcards MemberBanner,
        @JvmSuppressWildcards PdpCmsBusiness>,
    private val commonPreferencesDataManager: ReactiveSettingsStore,
    private val accountPreferencesDataManager: PreferencesRepository,
    private val featureFlagsConfiguration: AppConfigBase
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    MembershipUseCase {

  /**
   * No replay: an id emitted before a caller subscribes through observeMemberId is not delivered
   * to that caller.
   */
  private val memberIdSubject: PublishSubject<String> = PublishSubject.create()

  override fun loadCoupons() {
    // Passes itself as the resolution with RETRY, so a retried failure repeats the same
    // descending, priority-sorted fetch.
    executeUseCase(CouponRepository.Defaults.fetchWithDefaults(couponDataManager, CouponOrder.DESCENDING,
        CouponSortBy.PRIORITY, true, 0), Failure.ResolutionType.RETRY) { this.loadCoupons() }
  }

  // Emits whether the coupon expiration alert is due; checked at most once a day,
  // and the check time is saved when the alert is due.
  override fun observeStoreInfo(): Observable<*> {
    // A stored time of 0 means no check has happened yet. Otherwise more than DAY_IN_MILLIS
    // (86,400,000 ms) must have passed: a time saved 25 hours ago continues, while one from 23
    // hours ago leaves the stream empty.
    return commonPreferencesDataManager.fetchCheckTime().filter {
          it == 0L || (System.currentTimeMillis() - it > DateUtils.DAY_IN_MILLIS)
        }.flatMapObservable { checkDate: Long ->
      couponDataManager.getCouponList().map { couponList: CouponList2 ->
        val shouldLoadCoupon: Boolean =
            (checkDate == 0L || CatalogueUtils.isOneDayElapsed(Date(checkDate)))
        // shouldLoadCoupon repeats the elapsed check through CatalogueUtils.isOneDayElapsed; the
        // emitted value is the shouldAlertExpirationDate that CouponList.create derives from it
        // and the items.
        CouponList.create(couponList.items, shouldLoadCoupon).shouldAlertExpirationDate
      }.flatMap { shouldAlertExpirationDate: Boolean ->
        when (shouldAlertExpirationDate) {
          // true is emitted only after the current time is saved, so a failed write surfaces as an
          // error rather than as an emission.
          true -> commonPreferencesDataManager.putCheckTime(System.currentTimeMillis()).andThen(Observable.just(shouldAlertExpirationDate))
          else -> Observable.just(shouldAlertExpirationDate)
        }
      }
    }
  }

  override fun setTicker(ticker: String) {
    cmsDataManager.saveTicker(ticker)
  }

  override fun observeCouponCount(): Observable<Int> {
    return couponDataManager.observeUnreadCount()
  }

  override fun observeMemberId(): Observable<String> {
    // hide() keeps callers from casting back to the subject and emitting into it.
    return memberIdSubject.hide()
  }

  override fun observeCmsConfig(): Observable<MemberBanner> {
    return cmsDataManager.observeBanners()
  }

  override fun getIconList(): List<BannerType> {
    // Decided by the config's type rather than by a flag value.
    return if (featureFlagsConfiguration is PlstFeatureFlag) {
      BannerType.PLSTIconList
    } else BannerType.UQIconList
  }

  override fun observeTicker(): Observable<String> {
    return cmsDataManager.observeTickerText()
  }

  override fun loadDeviceStatus(errorHandler: () -> Unit) {
    // The device hash is treated as the member id; ignoreElement then keeps only completion or
    // error.
    val completable: Completable = devicesDataManager.getDeviceHash(false).doOnSuccess { memberId: String ->
      memberIdSubject.onNext(memberId)
    }.ignoreElement()
    // Errors never reach this observer, because onErrorComplete below turns them into completion,
    // so hideLoading runs after failures too.
    val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING) { hideLoading() }
    // NetworkNotAvailableException maps to OFFLINE and every other error maps to LINKAGE; the
    // failure is reported before the error is swallowed.
    completable.doOnError { error ->
      handleFailure(Failure(error, failureType = when (error) {
        is NetworkNotAvailableException -> Failure.FailureType.OFFLINE
        else -> Failure.FailureType.LINKAGE
      }, resolution = errorHandler, resolutionType = Failure.ResolutionType.RETRY))
    }.onErrorComplete().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).doOnSubscribe {
      // Placed after subscribeOn, so showLoading runs on the subscribing thread before the fetch
      // is scheduled.
      showLoading()
    }.subscribe(observer)
    // Adding the observer lets clearing compositeDisposable cancel an in-flight fetch.
    compositeDisposable.add(observer)
  }

  override fun observeCmsContent(): Observable<TickerBusinessModel> {
    // Errors end the ticker stream quietly instead of reaching subscribers.
    return cmsDataManager.observeTicker().onErrorComplete()
  }

  override fun refreshCoupons() {
    // Errors are dropped; the kept disposable lets clearing compositeDisposable cancel the
    // refresh.
    val disposable = cmsDataManager.refreshMembershipBanner().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).onErrorComplete().subscribe()
    compositeDisposable.add(disposable)
  }

  override fun clearCache() {
    // Same pattern as refreshCoupons, but it calls refreshMembershipInfo.
    val disposable = cmsDataManager.refreshMembershipInfo().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).onErrorComplete().subscribe()
    compositeDisposable.add(disposable)
  }

  override fun markCouponsRead() {
    // The emitted list is ignored, and errors are dropped just as in the two refreshes above.
    val disposable = couponDataManager.fetchCouponList(true, true).observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).onErrorComplete().subscribe()
    compositeDisposable.add(disposable)
  }

  /**
   * Provide correct membership menu list

   * @return  List of member menu items
   */
  override fun getMenuItems(): List<BannerType> {

    // The region is inferred from the config's type alone; the country check below is independent
    // of it.
    val isJPRegion = featureFlagsConfiguration is PlstFeatureFlag
    val isOnlineStore = featureFlagsConfiguration.isStoreLocatorEnabled()
    val isFunContentsEnabled = featureFlagsConfiguration.isFunContentsEnabled()
    val isShoppingGuideEnabled = featureFlagsConfiguration.isShoppingGuideEnabled()
    val isSpecifiedCommercialTransaction = featureFlagsConfiguration.isSpecifiedCommercialTransactionEnabled()
    val isPrivacySettingEnabled = featureFlagsConfiguration.isPrivacySettingsEnabled()
    // The PLST list is returned as is, so none of the flags read above affect it.
    if (isJPRegion) {
      return BannerType.PLSTMenuList
    }

    // Insertion order is kept. For example, with every flag on and country JP the result is
    // STORE_LOCATOR, QUESTIONNAIRE, FUN_CONTENTS, HOW_TO_USE, SHOPPING_GUIDE, FAQ,
    // TERMS_AND_CONDITIONS, PRIVACY_POLICY, SPECIFIED_COMMERCIAL_TRANSACTION, PRIVACY_SETTINGS.
    val newList = ArrayList<BannerType>()
    // isOnlineStore holds isStoreLocatorEnabled, so it gates only the store locator entry.
    if (isOnlineStore) {
      newList.add(BannerType.STORE_LOCATOR)
    }

    // The country comes from the app-wide region preferences, not from the feature flag
    // configuration.
    if (AppState.regionPreferences.currentCountry() == CountryCode.JP) {
      newList.add(BannerType.QUESTIONNAIRE)
    }

    if (isFunContentsEnabled) {
      newList.add(BannerType.FUN_CONTENTS)
    }

    // HOW_TO_USE, FAQ, TERMS_AND_CONDITIONS and PRIVACY_POLICY are added unconditionally, so this
    // path never returns an empty list.
    newList.add(BannerType.HOW_TO_USE)
    if (isShoppingGuideEnabled) {
      newList.add(BannerType.SHOPPING_GUIDE)
    }

    newList.add(BannerType.FAQ)
    newList.add(BannerType.TERMS_AND_CONDITIONS)
    newList.add(BannerType.PRIVACY_POLICY)
    if (isSpecifiedCommercialTransaction) {
      newList.add(BannerType.SPECIFIED_COMMERCIAL_TRANSACTION)
    }

    if (isPrivacySettingEnabled) {
      newList.add(BannerType.PRIVACY_SETTINGS)
    }

    return newList
  }
}
