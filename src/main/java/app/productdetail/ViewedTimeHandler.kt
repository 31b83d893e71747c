package app.productdetail

class ViewedTimeHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) :
    (Long) -> Unit {
    override fun invoke(lastCheck: Long) {
        val currentTime = System.currentTimeMillis()
        val timeGap = currentTime - lastCheck
        // Zero means never checked and refreshes at once; otherwise the gap must exceed
        // lastUpdateMillis.
        if (lastCheck == 0.toLong() || timeGap > viewModel.lastUpdateMillis) {
            viewModel.analyticsTracker2.refresh()
            viewModel.analyticsTracker2.updateLastChecked()
        }
    }
}
