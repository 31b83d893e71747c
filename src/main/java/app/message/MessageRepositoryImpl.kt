/*
 * Implements the message repository on top of a MessageApi, a JSON file cache and a reactive
 * settings store, turning each Message into MessageT through the mapper. Fetched results go into
 * two replaying subjects, one for single newest messages and one for full responses, which callers
 * read through observeUpdatedMessages and observeNewMessages. fetchMessages chooses between the
 * cache file and the network from the stored refresh flag and update time. After a network fetch
 * it writes the file before it updates those stored values. Each network call is wrapped by
 * retryCo, which is given the connectivity repository, a flag and a lambda that repeats the call.
 */
package app.message

import android.text.format.DateUtils
import api.client.ModelConverter
import api.client.retryCo
import app.async.DeviceAuthRepository
import app.async.DeviceNameProvider
import app.preferences.ReactiveSettingsStore
import coupon2.CouponRunnable
import com.quamenix.data.message.entity.Message
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

internal class MessageRepositoryImpl<MessageT : Any>(
        private val mapper: ModelConverter<MessageT, Message>,
        private val deviceIdProvider: DeviceNameProvider,
        private val connectivity: DeviceAuthRepository,
        val fileStore: MessageFileStore,
        private val api: MessageApi,
        private val localStore: ReactiveSettingsStore
) : MessageRepository<MessageT> {

    /**
     * BehaviorSubject replays the last mapped value to each new subscriber; this one receives
     * every full response from fetchMessages, whether it came from the cache or the network.
     */
    private val newMessagesSubject: BehaviorSubject<MessageT> = BehaviorSubject.create()
    /**
     * Receives single-message values: the result of fetchLatestMessages and the trimmed newest
     * item after a network fetch that was saved.
     */
    private val updatedMessagesSubject: BehaviorSubject<MessageT> = BehaviorSubject.create()
    /**
     * PublishSubject does not replay, so observers see only the tokens pushed after they
     * subscribe.
     */
    private val deviceTokenSubject: PublishSubject<String> = PublishSubject.create()

    override fun pushDeviceToken(token: String?) {
        token?.let { deviceTokenSubject.onNext(it) }
    }

    override fun observeDeviceToken(): Observable<String> = deviceTokenSubject.hide()

    override fun fetchLatestMessages(shouldUseLocal: Boolean): Completable {
        // Requests one message (limit 1) with no id or timestamp cursor and publishes it as an
        // updated message; the cache file and stored flags are not touched here.
        val latestMessages = api.fetchMessages(null, null, 1).doOnSuccess { message: Message ->
            updatedMessagesSubject.onNext(mapper.mapItem(message))
        }
        return latestMessages.ignoreElement().retryCo(connectivity, shouldUseLocal) { fetchLatestMessages(shouldUseLocal) }
    }

    /**
     * Single.just reads the file when this method is called, not on subscription, and a null read
     * becomes an empty list.
     */
    override fun getReadMessageIds(): Single<List<String>> = Single.just(fileStore.readMessageIds() ?: emptyList())

    override fun markAsRead(messageId: String): Completable = Completable.fromAction(CouponRunnable(this, 2, messageId))

    override fun fetchMessages(token: String?, timestamp: Int?, limit: Int?, shouldUseLocal: Boolean): Completable {
        val cacheState = Single.zip(localStore.isMessageRefreshRequired(), localStore.fetchUpdateTime()) { isRefreshRequired: Boolean, updated: Long ->
            Pair(isRefreshRequired, updated)
        }
        // The cached file is used only when no refresh is pending, it was written within a day of now
        // and no paging arguments are given.
        val useCache = cacheState.map { (isRefreshRequired, updated): Pair<Boolean, Long> ->
            val now = System.currentTimeMillis()
            // Accepts times up to one day either side of now: with now at 100,000,000 ms and a day
            // of 86,400,000 ms, any value from 13,600,000 to 186,400,000 counts as recent.
            val isRecent = updated in (now - DateUtils.DAY_IN_MILLIS)..(now + DateUtils.DAY_IN_MILLIS)
            // limit takes no part here, so a request that gives only a limit can still be answered
            // from the cache.
            !isRefreshRequired && isRecent && token == null && timestamp == null
        }
        // This lambda's shouldUseLocal is the computed cache decision and shadows the method
        // parameter, which is used only by retryCo.
        val messages = useCache.flatMap { shouldUseLocal: Boolean ->
            val cachedMessage: Message? = if (shouldUseLocal) {
                // A missing file or bad JSON gives null, which falls through to the network call
                // below.
                try {
                    FileReader(fileStore.messageFile).use { fileStore.gson.fromJson(it, Message::class.java) as Message? }
                } catch (e: JsonIOException) {
                    null
                } catch (e: JsonSyntaxException) {
                    null
                } catch (e: FileNotFoundException) {
                    null
                }
            } else {
                null
            }
            val single: Single<Message> = if (cachedMessage != null) {
                Single.just(cachedMessage)
            } else {
                api.fetchMessages(token, timestamp, limit).flatMap { message: Message ->
                    val saved = try {
                        // Passing append false overwrites the whole cache file with the latest
                        // response.
                        FileWriter(fileStore.messageFile, false).use { fileStore.gson.toJson(message, it) }
                        true
                    } catch (e: IOException) {
                        false
                    }
                    val completable: Completable = if (saved) {
                        // Publish only the newest message and record the cache state.
                        message.result.items?.firstOrNull()?.let { item ->
                            val latestMessage = message.copy(result = message.result.copy(items = listOf(item)))
                            // Example: a response with items A, B and C is published here as a
                            // copy that holds only A, while the full response still reaches
                            // newMessagesSubject further down.
                            updatedMessagesSubject.onNext(mapper.mapItem(latestMessage))
                        }
                        // mergeArray subscribes to all three store writes together, and
                        // onErrorComplete lets a failed write pass, so the fetched message is
                        // still emitted.
                        Completable.mergeArray(*arrayOf<CompletableSource>(
                                        localStore.putUpdateTime(System.currentTimeMillis()),
                                        localStore.setMessageRefreshRequired(false),
                                        localStore.setLatestMessageId(message.result.items?.firstOrNull()?.id ?: "")
                                )).onErrorComplete()
                    } else {
                        // Writing the cache failed; keep the stored cache state as it is.
                        Completable.complete()
                    }
                    // The message is emitted only after the store writes have completed or failed.
                    completable.andThen(Single.just(message))
                }
            }
            single
        }
        // Runs for cached and fetched results alike, so observeNewMessages also sees cache hits.
        val published = messages.doOnSuccess { message: Message ->
            newMessagesSubject.onNext(mapper.mapItem(message))
        }
        // The retry passes shouldUseLocal as false, but the cache decision inside is still
        // recomputed from the stored flag and time.
        return published.ignoreElement().retryCo(connectivity, shouldUseLocal) { fetchMessages(token, timestamp, limit, false) }
    }

    override fun observeUpdatedMessages(): Observable<MessageT> = updatedMessagesSubject.hide()

    override fun updateDeviceToken(deviceHash: String, deviceToken: String, shouldUseLocal: Boolean): Completable {
        // The device name is read when this method is called, not when the returned Completable is
        // subscribed.
        val deviceName = deviceIdProvider.getDeviceInfo()
        val completable = api.updateDeviceInfo(deviceHash, deviceName, deviceToken)
        // Unlike fetchLatestMessages, the retry lambda here repeats the call with shouldUseLocal
        // set to false.
        return completable.retryCo(connectivity, shouldUseLocal) { updateDeviceToken(deviceHash, deviceToken, false) }
    }

    override fun observeNewMessages(): Observable<MessageT> = newMessagesSubject.hide()
}
