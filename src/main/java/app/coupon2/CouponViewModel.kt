/*
 * Holds the coupon screen's state in Rx subjects and handles coupon taps. onCouponClick reads the
 * latest sections from selectionState and marks the tapped item as expanded. It also marks the
 * item found at the tapped row position as expanded. It then emits the position and item on
 * couponClickEvent, marks unread coupons through the use case and logs an analytics event.
 * Subscriptions it starts go into compositeDisposable, which onCleared clears.
 */
package app.coupon2

import app.analytics.AnalyticsTracker3
import app.config2.AppConfig2
import app.config2.AppConfigBase
import coupon.CouponList2.CouponItem2
import paging.PagingStatus
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A view model for coupon screen
 */
class CouponViewModel(
  @JvmField val couponUseCase: CouponContract,
  private val firebaseAnalyticsManager: AnalyticsTracker3,
  featureFlagsConfiguration: AppConfigBase,
  val observeOnScheduler: Scheduler,
  val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(couponUseCase) {

  /**
   * Must be assigned before it is first read, otherwise Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var memberId: String

  @JvmField val compositeDisposable = CompositeDisposable()
  val refreshEvent = PublishSubject.create<Unit>()
  val selectionState: BehaviorSubject<CouponList> = BehaviorSubject.create()
  @JvmField val selectedCouponSubject = PublishSubject.create<Pair<String, CouponItem2>>()
  val loadingState = PublishSubject.create<Boolean>()
  val couponClickEvent = PublishSubject.create<Pair<Int, CouponItem2>>()
  @JvmField val lockFlag = ObservableBoolean(false)
  /**
   * True only when the injected configuration is an AppConfig2 instance.
   */
  @JvmField val featureEnabled: Boolean = featureFlagsConfiguration is AppConfig2
  val errorSubject = PublishSubject.create<PagingStatus>()

  override fun onCleared() {
    // Disposes the updateCoupon subscriptions added by onCouponClick before the base class
    // finishes clearing.
    compositeDisposable.clear()
    super.onCleared()
  }

  fun onCouponClick(item: CouponItem2) {
    // Read before any isShowingDetails change; -1 when there are no sections or positionOf yields null.
    val position = selectionState.value?.positionOf(item) ?: -1
    item.isShowingDetails = true
    val sections = selectionState.value
    if (sections != null) {
      // Each section takes a header row plus its items, or a header row plus one empty row
      val storeCoupons = sections.storeAndOnlineCoupons
      // Section one's header is row 0, so section two's header sits at its item count plus one, or
      // at 2 when a single empty row fills section one.
      val ecStart = if (storeCoupons.isEmpty()) 2 else storeCoupons.size + 1
      val ecCoupons = sections.storeCoupons
      // Example: 3 items then 2 items give ecStart 4 and storeEcStart 7, so position 5 maps to
      // ecCoupons[5 - 4 - 1], that is ecCoupons[0].
      val storeEcStart = (if (ecCoupons.isEmpty()) ecStart + 1 else ecCoupons.size + ecStart) + 1
      val target: CouponItem2? = when {
        position < ecStart ->
          if (storeCoupons.isNotEmpty() && position != 0) storeCoupons[position - 1] else null
        position < storeEcStart ->
          if (ecCoupons.isNotEmpty() && position != ecStart) ecCoupons[position - ecStart - 1] else null
        else -> {
          val storeEcCoupons = sections.onlineCoupons
          if (storeEcCoupons.isNotEmpty() && position != storeEcStart) {
            storeEcCoupons[position - storeEcStart - 1]
          } else {
            null
          }
        }
      }
      // Header rows and empty-section rows resolve to null, so in those cases only the tapped item
      // is marked.
      target?.isShowingDetails = true
    }
    couponClickEvent.onNext(Pair(position, item))
    if (!item.isRead) {
      // Runs only for unread coupons, and the result is ignored. The disposable is kept so that
      // onCleared can dispose it.
      val disposable: Disposable = couponUseCase.updateCoupon(item.memberCouponId).subscribe()
      compositeDisposable.add(disposable)
    }
    firebaseAnalyticsManager.sendUaEvent("coupon", "click_coupon", item.name)
  }

  companion object {
    /**
     * Carries the expanded state over from the previous items with the same id.
     */
    @JvmStatic
    fun syncSelectedCoupons(newItems: List<CouponItem2>, oldItems: List<CouponItem2>) {
      // Items without a matching id keep their own isShowingDetails; with duplicate ids the first old
      // match wins.
      for (item in newItems) {
        // Linear search for each new item, so the cost grows with both list sizes.
        val previous = oldItems.firstOrNull { it.id == item.id }
        if (previous != null) {
          item.isShowingDetails = previous.isShowingDetails
        }
      }
    }
  }
}
