/*
 * Holds review screen state for the use case. It has a subject of mapped review items, a subject
 * of paging status events, a subject of error messages and a bindable rating summary.
 */
package app.review2

import androidx.databinding.ObservableField
import paging.PagingStatus
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import review.ReviewItem
import review.ReviewRatingItem
import viewmodel.UseCaseViewModel

class ReviewViewModel(
        val reviewUseCase: ReviewUseCase,
        val observeOnScheduler: Scheduler,
        val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(reviewUseCase) {

    /**
     * A BehaviorSubject replays the latest list to each new subscriber.
     */
    val reviewsSubject = BehaviorSubject.create<List<ReviewItem>>()

    val actionEvents = PublishSubject.create<PagingStatus>()

    val errorMessages = PublishSubject.create<String>()

    val reviewSummary = ObservableField<ReviewRatingItem>()

    var pendingReviewId: String? = null
}
