package app.review2

import observable.ObservableValue
import paging.PagingStatus
import reactive.WorkScheduler
import review.ReviewItem
import review.ReviewRatingItem
import subjects.EventSubject
import subjects.StateSubject
import viewmodel.UseCaseViewModel

class ReviewViewModel(
        private val useCase: ReviewUseCase,
        private val observeOnScheduler: WorkScheduler,
        private val subscribeOnScheduler: WorkScheduler
) : UseCaseViewModel(useCase) {

    /**
     * Each ReviewsListMapper call pushes one fully mapped list.
     */
    val reviewsSubject = StateSubject.create<List<ReviewItem>>()

    /**
     * Carries the paging status: loaded, complete, or failure with its type value.
     */
    val actionEvents = EventSubject<PagingStatus>()

    val errorMessages = EventSubject<String>()

    val reviewSummary = ObservableValue<ReviewRatingItem>()

    private var pendingReviewId: String? = null
}
