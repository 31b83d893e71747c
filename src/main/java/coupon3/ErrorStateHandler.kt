/*
 * Once paging reports completion while no coupon list has been rendered yet, fills all three
 * coupon sections with the builder's empty items and shows the placeholder header instead of the
 * error header.
 */
package coupon3

import paging.PagingStatus
import paging.PagingStatusComplete

class ErrorStateHandler(private val builder: CouponListBuilder) : (PagingStatus) -> Unit {

  override fun invoke(status: PagingStatus) {
    if (status is PagingStatusComplete) {
      if (builder.eventHandler == null) {
        val emptyItems = builder.emptyItems
        builder.storeAndOnlineSection.update(emptyItems, true)
        builder.storeSection.update(emptyItems, true)
        builder.onlineSection.update(emptyItems, true)
        builder.errorSection.removeHeader()
        builder.placeholderSection.setHeader(CouponPlaceholderItem())
      }
    }
  }
}
