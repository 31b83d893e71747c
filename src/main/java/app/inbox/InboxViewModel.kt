package app.inbox

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.catalogue.model2.ErrorData
import app.home.CatalogueActions
import app.message.MessageContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import viewmodel.UseCaseViewModel

/**
 * The message box screen (MessageListFragment) and the state its tabs share.
 */
class InboxViewModel(
    val messageBoxUseCase: InboxUseCase,
    private val catalogueActions: CatalogueActions,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3
) : UseCaseViewModel(messageBoxUseCase) {

    val compositeDisposable = CompositeDisposable()

    @JvmField val loading = loadingCounter

    /** True while there are CMS banners to show. */
    @JvmField val hasNotifications = ObservableBoolean(false)

    /** True when there is more than one banner, so the page indicator shows. */
    @JvmField val hasMultipleMessages = ObservableBoolean(false)

    /** Emits when the member opens the box with unread pushes, whose notifications are then cleared. */
    val onOpenAccount = PublishSubject.create<Unit>()

    /** Whether the What's New tab has unread messages (its badge). */
    val hasUnread = BehaviorSubject.create<Boolean>()

    fun observeState(): Observable<ErrorData> = observeErrorData()

    /** The newest message shown counts as seen. */
    fun onMessagesLoaded(messages: List<MessageContent>) {
        messages.firstOrNull()?.id?.let { messageBoxUseCase.saveLatestMessageId(it) }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
