/*
 * Joins three sources for the message box: the settings store for the unread push count and the
 * latest message id, the CMS data manager for the banners, and the message repository for messages
 * and read ids. Actions go through executeUseCase from BaseViewModel. fetchMessages instead
 * returns its own status stream. readIds is the only state kept here: fetchMe and markAsRead
 * refill it, and observeMessages and observeReadStatus replay it.
 */
package app.inbox

import app.callbacks2.CmsDataManager
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.catalogue.model2.toDefaultFailureType
import app.config2.NetworkStateMonitor
import app.message.MessageBusinessModel
import app.message.MessageRepository
import app.preferences.ReactiveSettingsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import paging.PagingStatus
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import paging.PagingStatusLoading

class InboxUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val commonPreferencesDataManager: ReactiveSettingsStore,
    private val cmsDataManager: CmsDataManager<HomeBusinessModelMap, *, *, *, *>,
    private val messageRepository: MessageRepository<MessageBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), InboxUseCase {

    /**
     * Starts empty, so observeMessages emits as soon as the first messages arrive, with every
     * message visible until a load fills the list.
     */
    private val readIds = BehaviorSubject.createDefault<List<String>>(emptyList())

    private var refreshAction: () -> Unit = {}

    override fun observeUnreadMessages(): Observable<Int> = commonPreferencesDataManager.observeCount()

    override fun clearUnreadMessages() = executeUseCase(commonPreferencesDataManager.putCount(0))

    override fun observeCms(): Observable<HomeBusinessModelMap> = cmsDataManager.observeList()

    override fun setRefreshAction(action: () -> Unit) {
        refreshAction = action
    }

    /**
     * The retry is whatever refreshAction holds when refresh runs, so setRefreshAction has to come
     * first; until then the retry is an empty lambda that does nothing.
     */
    override fun refresh() =
        executeUseCase(cmsDataManager.refreshNotificationMessage(true), Failure.ResolutionType.RETRY, refreshAction)

    override fun fetchMe() = executeUseCase(loadReadIds())

    // A message is unread until its id is among the read ones. The lists that show them are
    // updated on the observing scheduler, whichever thread the messages arrived on.
    override fun observeMessages(): Observable<MessageBusinessModel> =
        Observables.combineLatest(messageRepository.observeNewMessages(), readIds) { model, ids ->
            model.copy(items = model.items.map { it.copy(visible = it.id !in ids) })
        }.observeOn(observeScheduler)

    /**
     * Emits PagingStatusLoading(false) first, then PagingStatusComplete once the repository's load
     * completes. An error becomes a PagingStatusFailure with its mapped failure value, so the
     * returned stream itself never errors.
     */
    override fun fetchMessages(): Observable<PagingStatus> =
        messageRepository.fetchMessages(null, null, null, true)
            .andThen(Observable.just<PagingStatus>(PagingStatusComplete()))
            .onErrorReturn { PagingStatusFailure(it.toDefaultFailureType().value) }
            .startWithItem(PagingStatusLoading(false))

    override fun observeReadStatus(): Observable<List<String>> = readIds.hide()

    /**
     * The read ids are reloaded only after the mark succeeds; the new list goes into readIds and
     * recombines observeMessages.
     */
    override fun markAsRead(messageId: String) =
        executeUseCase(messageRepository.markAsRead(messageId).andThen(loadReadIds()))

    override fun saveLatestMessageId(messageId: String) =
        executeUseCase(commonPreferencesDataManager.setLatestMessageId(messageId))

    private fun loadReadIds(): Completable =
        messageRepository.getReadMessageIds().doOnSuccess { readIds.onNext(it) }.ignoreElement()
}
