package app.coupon2

import app.analytics.AnalyticsTracker3
import app.config2.AppConfig2
import app.config2.AppConfigBase
import config.FeatureModule
import coupon.CouponList2.CouponItem2
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A view model for coupon screen
 */
class CouponViewModel(
  override val useCase: CouponContract,
  private val firebaseAnalyticsManager: AnalyticsTracker3,
  featureFlagsConfiguration: AppConfigBase,
  private val observeOnScheduler: Scheduler,
  private val subscribeOnScheduler: Scheduler
) : UseCaseViewModel<CouponContract>(useCase) {

  /**
   * Must be assigned before any read, or reading it throws UninitializedPropertyAccessException.
   */
  lateinit var selectedCouponId: String

  val refreshEvent = PublishSubject.create<Boolean>()
  val couponSections: BehaviorSubject<CouponSections> = BehaviorSubject.create()
  val couponTextEvent = PublishSubject<Pair<String, CouponItem2>>()
  val featureModuleEvent = PublishSubject.create<FeatureModule>()
  val couponClickEvent = PublishSubject<Pair<Int, CouponItem2>>()
  val isLoading = ObservableBoolean(false)
  /**
   * Checked once at construction; later config changes do not update it.
   */
  val isAppConfig2: Boolean = featureFlagsConfiguration is AppConfig2
  val pagingEvent = PublishSubject.create<n8.e_2>()

  fun onCouponClick(item: CouponItem2) {
    // Read before any isExpanded change; -1 when there are no sections or positionOf yields null.
    val position = couponSections.H()?.positionOf(item) ?: -1
    item.isExpanded = true
    val sections = couponSections.H()
    if (sections != null) {
      // Each section takes a header row plus its items, or a header row plus one empty row
      val storeCoupons = sections.storeCoupons
      val ecStart = if (storeCoupons.isEmpty()) 2 else storeCoupons.size + 1
      val ecCoupons = sections.ecCoupons
      val storeEcStart = (if (ecCoupons.isEmpty()) ecStart + 1 else ecCoupons.size + ecStart) + 1
      // Header rows (0, ecStart, storeEcStart) and empty-section rows resolve to null, so nothing
      // extra is expanded.
      val target: CouponItem2? = when {
        position < ecStart ->
          if (storeCoupons.isNotEmpty() && position != 0) storeCoupons[position - 1] else null
        position < storeEcStart ->
          if (ecCoupons.isNotEmpty() && position != ecStart) ecCoupons[position - ecStart - 1] else null
        else -> {
          val storeEcCoupons = sections.storeEcCoupons
          if (storeEcCoupons.isNotEmpty() && position != storeEcStart) {
            storeEcCoupons[position - storeEcStart - 1]
          } else {
            null
          }
        }
      }
      target?.isExpanded = true
    }
    // Posted after the expanded flags are set, so observers see the expanded state.
    couponClickEvent.e(Pair(position, item))
    if (!item.isRead) {
      // Only unread coupons trigger markAsRead; the subscription is held in compositeDisposable.
      val disposable: Disposable = useCase.markAsRead(item.couponId).n()
      compositeDisposable.a(disposable)
    }
    firebaseAnalyticsManager.logEvent("coupon", "click_coupon", item.title)
  }

  companion object {
    /**
     * Carries the expanded state over from the previous items with the same id.
     */
    @JvmStatic
    fun restoreExpandedState(newItems: List<CouponItem2>, oldItems: List<CouponItem2>) {
      // Items without a matching id keep their own isExpanded; with duplicate ids the first old
      // match wins.
      for (item in newItems) {
        val previous = oldItems.firstOrNull { it.couponId == item.couponId }
        if (previous != null) {
          item.isExpanded = previous.isExpanded
        }
      }
    }
  }
}
