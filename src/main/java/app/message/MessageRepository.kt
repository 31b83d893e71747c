package app.message

/**
 * MessageT is the type the implementation converts each fetched Message into before publishing it
 * on the observe streams.
 */
interface MessageRepository<MessageT> {
    fun pushDeviceToken(token: String?)
    fun observeDeviceToken(): np.a0_2<String>
    fun fetchLatestMessages(shouldUseLocal: Boolean): jp.r_2
    fun getReadMessageIds(): op.m_2<List<String>>
    fun markAsRead(messageId: String): cp.b_2
    fun fetchMessages(token: String?, timestamp: Int?, limit: Int?, shouldUseLocal: Boolean): jp.r_2
    fun observeUpdatedMessages(): np.a0_2<MessageT>
    fun updateDeviceToken(deviceHash: String, deviceToken: String, shouldUseLocal: Boolean): jp.r_2
    fun observeNewMessages(): np.a0_2<MessageT>
}
