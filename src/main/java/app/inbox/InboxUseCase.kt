package app.inbox

import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model2.ViewModelContract
import app.message.MessageBusinessModel
import io.reactivex.rxjava3.core.Observable
import paging.PagingStatus

/**
 * Data and actions of the message box: its CMS banners, the member's messages with their read
 * state, and the unread count that push notifications raise.
 */
interface InboxUseCase : ViewModelContract {
    fun observeUnreadMessages(): Observable<Int>
    fun clearUnreadMessages()
    fun observeCms(): Observable<HomeBusinessModelMap>
    /** [action] is the retry offered when [refresh] fails. */
    fun setRefreshAction(action: () -> Unit)
    /** Loads the message box's CMS banners. */
    fun refresh()
    /** Loads which messages the member has read. */
    fun fetchMe()
    fun observeMessages(): Observable<MessageBusinessModel>
    /** Loads the messages (from the day's cache when it has them) and reports the load's status. */
    fun fetchMessages(): Observable<PagingStatus>
    fun observeReadStatus(): Observable<List<String>>
    fun markAsRead(messageId: String)
    /** Records the newest message seen, which ends the new-message badge of the tab bar. */
    fun saveLatestMessageId(messageId: String)
}
