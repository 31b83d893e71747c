package app.message

import api.client.ModelConverter
import api.client.retryCo
import app.async.DeviceAuthRepository
import app.async.DeviceNameProvider
import app.preferences.ProductPreferences
import com.quamenix.data.message.entity.Message
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

/**
 * Combines the message API, a JSON file cache and cache state kept in preferences. Converted
 * messages are published on subjects for observers.
 */
internal class MessageRepositoryImpl<MessageT>(
        private val mapper: ModelConverter<MessageT, Message>,
        private val deviceIdProvider: DeviceNameProvider,
        private val connectivity: DeviceAuthRepository,
        private val fileStore: MessageFileStore,
        private val api: MessageApi,
        private val localStore: ProductPreferences
) : MessageRepository<MessageT> {

    private val newMessagesSubject: zp.a_2<MessageT> = zp.a_2.F()
    private val updatedMessagesSubject: zp.a_2<MessageT> = zp.a_2.F()
    private val deviceTokenSubject: zp.b_2<String> = zp.b_2()

    override fun pushDeviceToken(token: String?) {
        deviceTokenSubject.e(token)
    }

    override fun observeDeviceToken(): np.a0_2<String> = np.a0_2(deviceTokenSubject)

    override fun fetchLatestMessages(shouldUseLocal: Boolean): jp.r_2 {
        // Asks for a single message with no since-id or since-time, skipping the file cache, and
        // publishes it as an updated message.
        val latestMessages = op.f_2(api.fetchMessages(null, null, 1)) { message: Message ->
            updatedMessagesSubject.e(mapper.convert(message))
        }
        // Unlike fetchMessages, the retry here reuses the caller's shouldUseLocal.
        return jp.j_2(latestMessages).retryCo(connectivity, shouldUseLocal) { fetchLatestMessages(shouldUseLocal) }
    }

    /**
     * A null result from the file store, from a missing or unparsable file, becomes an empty list.
     */
    override fun getReadMessageIds(): op.m_2<List<String>> = cp.p_2.g(fileStore.readMessageIds() ?: emptyList())

    override fun markAsRead(messageId: String): cp.b_2 = cp.b_2.k { localStore.saveReadMessageId(messageId) }

    override fun fetchMessages(token: String?, timestamp: Int?, limit: Int?, shouldUseLocal: Boolean): jp.r_2 {
        val cacheState = cp.p_2.n(localStore.isMessageRefreshRequired(), localStore.getMessageUpdatedAt()) { isRefreshRequired: Boolean, updated: Long ->
            Pair(isRefreshRequired, updated)
        }
        // The cached file is used only when no refresh is pending, it was written within a day of now
        // and no paging arguments are given.
        val useCache = op.n_2(cacheState) { (isRefreshRequired, updated): Pair<Boolean, Long> ->
            val now = System.currentTimeMillis()
            // 86400000 ms is 24 hours and the window is symmetric. A write 23 h ago or 23 h ahead
            // counts as recent; one 25 h ago does not.
            val isRecent = updated in (now - 86400000L)..(now + 86400000L)
            // Only token and timestamp block cache use; limit is not checked, so a limited request
            // can still be answered from the file.
            !isRefreshRequired && isRecent && token == null && timestamp == null
        }
        // This lambda parameter shadows the method's shouldUseLocal. It holds the cache decision
        // computed above, not the caller's flag.
        val messages = op.h(useCache) { shouldUseLocal: Boolean ->
            val cachedMessage: Message? = if (shouldUseLocal) {
                try {
                    // A missing file or unreadable or malformed JSON gives null, which falls
                    // through to a network fetch.
                    FileReader(fileStore.messageFile).use { fileStore.gson.d(it, Message::class.java) as Message? }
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
            val single: cp.p_2<Message> = if (cachedMessage != null) {
                cp.p_2.g(cachedMessage)
            } else {
                op.h(api.fetchMessages(token, timestamp, limit)) { message: Message ->
                    val saved = try {
                        // false overwrites the file, so the cache always holds only the latest
                        // full response.
                        FileWriter(fileStore.messageFile, false).use { fileStore.gson.m(message, it) }
                        true
                    } catch (e: IOException) {
                        false
                    }
                    val completable: cp.b_2 = if (saved) {
                        // Publish only the newest message and record the cache state.
                        message.result.items?.firstOrNull()?.let { item ->
                            val latestMessage = message.copy(result = message.result.copy(items = listOf(item)))
                            updatedMessagesSubject.e(mapper.convert(latestMessage))
                        }
                        jp.m_2(
                                arrayOf<cp.d_2>(
                                        localStore.setMessageUpdatedAt(System.currentTimeMillis()),
                                        localStore.setMessageRefreshRequired(false),
                                        localStore.setLatestMessageId(message.result.items?.firstOrNull()?.id ?: "")
                                )
                        ).m()
                    } else {
                        // Writing the cache failed; keep the stored cache state as it is.
                        jp.f_2.t
                    }
                    completable.d(cp.p_2.g(message))
                }
            }
            single
        }
        // Messages from the cache and from the network both reach the new-messages subject.
        val published = op.f_2(messages) { message: Message ->
            newMessagesSubject.e(mapper.convert(message))
        }
        // The retry passes false, so a retried fetch goes through with shouldUseLocal false rather
        // than the caller's value.
        return jp.j_2(published).retryCo(connectivity, shouldUseLocal) { fetchMessages(token, timestamp, limit, false) }
    }

    override fun observeUpdatedMessages(): np.a0_2<MessageT> = np.a0_2(updatedMessagesSubject)

    override fun updateDeviceToken(deviceHash: String, deviceToken: String, shouldUseLocal: Boolean): jp.r_2 {
        val deviceName = deviceIdProvider.getDeviceName()
        val completable = api.updateDeviceInfo(deviceHash, deviceName, deviceToken)
        // The retry calls updateDeviceToken again with false, which reads the device name afresh.
        return completable.retryCo(connectivity, shouldUseLocal) { updateDeviceToken(deviceHash, deviceToken, false) }
    }

    override fun observeNewMessages(): np.a0_2<MessageT> = np.a0_2(newMessagesSubject)
}
