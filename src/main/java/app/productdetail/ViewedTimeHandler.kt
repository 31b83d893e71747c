package app.productdetail

class ViewedTimeHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) :
    (Long) -> Unit {
    override fun invoke(lastCheck: Long) {
        val currentTime = System.currentTimeMillis()
        val timeGap = currentTime - lastCheck
        // Zero means never checked and refreshes at once; otherwise the gap must exceed
        // lastUpdateMillis.
        if (lastCheck == 0.toLong() || timeGap > viewModel.lastUpdateMillis) {
            viewModel.couponContract.fetchCoupons()
            viewModel.couponContract.refreshCoupons()
        }
    }
}

/** The detail view model hands the coupons' last check time to this under the name it reads. */
typealias CouponResultHandler = ViewedTimeHandler
