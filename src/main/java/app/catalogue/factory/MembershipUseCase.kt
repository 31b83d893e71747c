/*
 * Declares the membership screen's operations. These are fire-and-forget refreshes, observable
 * streams for banners, ticker, coupon count and member id, the menu and icon lists, and a device
 * status load that takes a retry callback.
 */
package app.catalogue.factory

import app.catalogue.model2.ViewModelContract
import app.cms.MemberBanner
import app.cms.TickerBusinessModel
import io.reactivex.rxjava3.core.Observable

interface MembershipUseCase : ViewModelContract {

  fun refreshCoupons()

  fun clearCache()

  fun observeCmsConfig(): Observable<MemberBanner>

  fun getIconList(): List<BannerType>

  fun observeTicker(): Observable<String>

  fun setTicker(ticker: String)

  fun observeCmsContent(): Observable<TickerBusinessModel>

  fun observeStoreInfo(): Observable<*>

  fun getMenuItems(): List<BannerType>

  fun markCouponsRead()

  fun observeCouponCount(): Observable<Int>

  fun observeMemberId(): Observable<String>

  /**
   * In MembershipUseCaseImpl, errorHandler becomes the RETRY resolution of the failure reported
   * when the device hash fetch fails.
   */
  fun loadDeviceStatus(errorHandler: () -> Unit)

  fun loadCoupons()
}
