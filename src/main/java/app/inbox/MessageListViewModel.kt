package app.inbox

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.message.MessageContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import paging.PagingStatus
import viewmodel.UseCaseViewModel

/**
 * One tab of the message box (MessageHistoryFragment): its messages' load status and taps.
 */
class MessageListViewModel(
    @JvmField val messageRepository: InboxUseCase,
    val analyticsManager: AnalyticsTracker,
    @JvmField val analyticsTracker: AnalyticsTracker3
) : UseCaseViewModel(messageRepository) {

    val compositeDisposable = CompositeDisposable()

    /** True when the tab has messages. */
    val events = ObservableBoolean(false)

    val status = BehaviorSubject.create<PagingStatus>()

    @JvmField val messageClicked = PublishSubject.create<MessageContent>()

    /** The ids of the messages read so far. */
    var readMessageIds: List<String> = emptyList()

    fun onMessagesFetched(status: PagingStatus) = this.status.onNext(status)

    fun observeReadStatus(): Observable<List<String>> = messageRepository.observeReadStatus()

    fun onReadStatusChanged(ids: List<String>) {
        readMessageIds = ids
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
