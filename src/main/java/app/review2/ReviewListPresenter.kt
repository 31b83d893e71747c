package app.review2

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.review.ReviewDataManager
import reactive.Stream
import reactive.WorkScheduler
import review.ReviewBusiness
import review.ReviewPayload
import singles.DelayedSingle
import java.util.concurrent.TimeUnit

class ReviewListPresenter(
        subscribeOnScheduler: WorkScheduler,
        observeOnScheduler: WorkScheduler,
        private val computationScheduler: WorkScheduler,
        networkStateObserver: NetworkStateMonitor,
        private val reviewDataManager: ReviewDataManager<ReviewBusiness, ReviewPayload>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ReviewUseCase {

    /**
     * Accessing this before setProductId throws; an empty id makes loadReviews return early.
     */
    private lateinit var productId: String
    private var currentReviews: ReviewBusiness? = null

    override fun loadReviews() {
        // Nothing to load once all reviews are present, reviews are switched off or no product is set
        if (currentReviews?.let { it.total == it.reviewItems.size } == true || ReviewFlags.isDisabled() == true || productId.isEmpty()) {
            return
        }

        val reviewsUseCase = DelayedSingle(TimeUnit.MILLISECONDS, computationScheduler).flatMap {
            // Requests pages of 20, offset by the reviews already held. For example, after 40
            // reviews the next request starts at 40.
            reviewDataManager.fetchReviews(productId, 20, currentReviews?.reviewItems?.size ?: 0, true)
        }
        executeUseCase(reviewsUseCase,
                onRetry = {
                    loadReviews()
                })
    }

    override fun observeReviews(): Stream<ReviewBusiness> =
            reviewDataManager.reviewPager(productId)
                    .map {
                        val currentItems = currentReviews?.reviewItems ?: emptyList()
                        // Incoming items go before the ones already held; total and rating come
                        // from the incoming page.
                        val items = it.reviewItems + currentItems
                        ReviewBusiness(items, it.total, it.reviewRating)
                    }
                    .doOnNext {
                        // Kept so the next loadReviews takes its offset and end check from the
                        // merged list.
                        currentReviews = it
                    }

    override fun setProductId(productId: String) {
        this.productId = productId
    }
}
