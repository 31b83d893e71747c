package app.catalogue.factory

import app.catalogue.model2.ViewModelContract
import app.cms.MemberBanner
import app.cms.TickerBusinessModel

/**
 * Data and actions for the membership screen, implemented by MembershipUseCaseImpl.
 */
interface MembershipUseCase : ViewModelContract {

  fun refreshCoupons()

  fun clearCache()

  fun observeCmsConfig(): cp.j_2<MemberBanner>

  fun getIconList(): List<BannerType>

  fun observeTicker(): cp.j_2<String>

  fun setTicker(ticker: String)

  fun observeCmsContent(): np.i0_2<TickerBusinessModel>

  fun observeStoreInfo(): mp.b_2<*, *>

  fun getMenuItems(): List<BannerType>

  fun markCouponsRead()

  fun observeCouponCount(): cp.j_2<Int>

  fun observeMemberId(): np.a0_2<String>

  /**
   * errorHandler becomes the retry action when loading fails.
   */
  fun loadDeviceStatus(errorHandler: () -> Unit)

  fun loadCoupons()
}
