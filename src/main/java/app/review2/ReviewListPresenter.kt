package app.review2

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.review.ReviewDataManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import review.ReviewBusiness
import review.ReviewCounts
import java.util.concurrent.TimeUnit

class ReviewListPresenter(
        subscribeOnScheduler: Scheduler,
        observeOnScheduler: Scheduler,
        private val computationScheduler: Scheduler,
        networkStateObserver: NetworkStateMonitor,
        private val reviewDataManager: ReviewDataManager<ReviewBusiness, ReviewCounts>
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

        val reviewsUseCase = Completable.timer(REQUEST_DELAY_MILLIS, TimeUnit.MILLISECONDS, computationScheduler).andThen(Completable.defer {
            // Requests pages of 20, offset by the reviews already held. For example, after 40
            // reviews the next request starts at 40.
            reviewDataManager.fetchReviews(productId, 20, currentReviews?.reviewItems?.size ?: 0, true)
        })
        reviewsUseCase.executeUseCase(
                callback = {
                    loadReviews()
                })
    }

    override fun observeReviews(): Observable<ReviewBusiness> =
            reviewDataManager.reviewPager(productId)
                    .map {
                        val currentItems = currentReviews?.reviewItems ?: emptyList()
                        // Incoming items follow the ones already held; total and rating come
                        // from the incoming page.
                        val items = currentItems + it.reviewItems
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

    companion object {
        /** Pause before a page is requested, so the scroll events of one fling ask once. */
        const val REQUEST_DELAY_MILLIS = 300L
    }
}
