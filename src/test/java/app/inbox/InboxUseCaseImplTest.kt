/*
 * Checks the inbox use case against an in-memory message repository. fetchMessages makes the
 * repository push a mapped model into a subject, the use case's message stream marks its items by
 * the read ids, and markAsRead updates those ids and the stream. Both schedulers are trampoline,
 * so each call runs on the test thread and its results are visible on the next line. The CMS
 * manager is a proxy that throws on any call. The load's status stream is collected as a list:
 * loading and then complete on success, ending in a failure on error.
 */
package app.inbox

import android.app.Application
import android.content.Context
import app.callbacks2.CmsDataManager
import app.catalogue.model.HomeBusinessModelMap
import app.config2.NetworkStateMonitor
import app.message.MessageBusinessModel
import app.message.MessageRepository
import app.preferences.AppPreferences
import app.preferences.PreferencesRepositoryImpl
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageItem
import com.quamenix.data.message.entity.MessageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import paging.PagingStatusLoading
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The message box's use case: unread marks follow the read ids, and the load reports its status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxUseCaseImplTest {
    /**
     * Two items, M2 first, each with its own numbers; the assertions below expect the mapped model
     * to keep this order.
     */
    private val message = Message("ok", MessageResult(2, "M2", listOf(
        MessageItem("M2", "Sale", "body", null, "exampleapp://home", null, 200, null, 22, null, 1, null),
        MessageItem("M1", "Hello", "body", null, null, null, 100, null, 11, null, 2, null))))

    /** The repository's reads and writes, as MessageRepositoryImpl keeps them. */
    private class Messages(private val fail: Boolean) : MessageRepository<MessageBusinessModel> {
        // Replays its latest model to new subscribers, so a late observer still gets the last
        // fetch.
        val newMessages = BehaviorSubject.create<MessageBusinessModel>()
        // Read ids in the order they were marked; getReadMessageIds copies the list at each
        // subscription.
        val readIds = mutableListOf<String>()
        // Set before fetchMessages; the !! below throws if a successful fetch runs without it.
        var model: MessageBusinessModel? = null
        override fun pushDeviceToken(token: String?) = Unit
        override fun observeDeviceToken(): Observable<String> = Observable.never()
        override fun fetchLatestMessages(shouldUseLocal: Boolean) = Completable.complete()
        override fun getReadMessageIds(): Single<List<String>> = Single.fromCallable { readIds.toList() }
        override fun markAsRead(messageId: String) = Completable.fromAction { readIds.add(messageId) }
        // With fail set, the fetch errors with an IOException; otherwise it pushes the model to
        // subscribers of observeNewMessages.
        override fun fetchMessages(token: String?, timestamp: Int?, limit: Int?, shouldUseLocal: Boolean) =
            if (fail) Completable.error(IOException("offline")) else Completable.fromAction { newMessages.onNext(model!!) }
        override fun observeUpdatedMessages(): Observable<MessageBusinessModel> = Observable.never()
        override fun updateDeviceToken(deviceHash: String, deviceToken: String, shouldUseLocal: Boolean) = Completable.complete()
        // hide() hands out the stream without exposing the subject behind it.
        override fun observeNewMessages(): Observable<MessageBusinessModel> = newMessages.hide()
    }

    @Suppress("UNCHECKED_CAST")
    private fun useCase(messages: Messages): InboxUseCaseImpl {
        val context = RuntimeEnvironment.getApplication()
        // Any call on the CMS manager throws UnsupportedOperationException, so these tests fail if
        // the use case calls it.
        val cms = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CmsDataManager::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as CmsDataManager<HomeBusinessModelMap, *, *, *, *>
        // Trampoline runs subscribe and observe work on the calling thread, which keeps the test
        // synchronous.
        return InboxUseCaseImpl(Schedulers.trampoline(), Schedulers.trampoline(), NetworkStateMonitor(context),
            PreferencesRepositoryImpl(AppPreferences(context.getSharedPreferences("settings", Context.MODE_PRIVATE))), cms, messages)
    }

    @Test
    fun messagesStayUnreadUntilMarkedRead() {
        val messages = Messages(false).also { it.model = MessageMapper().mapItem(message) }
        val useCase = useCase(messages)
        // Subscribed before the fetch, so it records every model from the first onward.
        val seen = useCase.observeMessages().test()

        // The fetch reports loading, with false, and then complete; toList waits for its end.
        assertEquals(listOf(PagingStatusLoading(false), PagingStatusComplete()), useCase.fetchMessages().toList().blockingGet())
        // Marking M1 read makes the stream emit a second model.
        useCase.markAsRead("M1")

        // For each emitted model, the ids of the items whose visible flag is set, read as the
        // unread marks.
        val unread = seen.values().map { model -> model.items.filter { it.visible }.map { it.id } }
        assertEquals(listOf(listOf("M2", "M1"), listOf("M2")), unread)
        // Segments 1 and 2 follow the items' order, M2 then M1.
        assertEquals(listOf(1, 2), seen.values().last().items.map { it.deliverySegment })
    }

    @Test
    fun aFailedLoadEndsInAFailureStatus() {
        // With the failing repository, blockingGet still returns a list: the error ends up as the
        // last status rather than an error of the stream.
        val statuses = useCase(Messages(true)).fetchMessages().toList().blockingGet()
        // Compared by class only, not by equality.
        assertEquals(PagingStatusFailure::class.java, statuses.last().javaClass)
    }
}
