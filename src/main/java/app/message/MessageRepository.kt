/*
 * Defines the message layer that callers use. One-shot Completable and Single operations fetch
 * messages, mark them read, read the read ids and register the device token. Observable streams
 * push device tokens and mapped MessageT messages as they are published.
 */
package app.message

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface MessageRepository<MessageT : Any> {
    fun pushDeviceToken(token: String?)
    fun observeDeviceToken(): Observable<String>
    fun fetchLatestMessages(shouldUseLocal: Boolean): Completable
    fun getReadMessageIds(): Single<List<String>>
    fun markAsRead(messageId: String): Completable
    fun fetchMessages(token: String?, timestamp: Int?, limit: Int?, shouldUseLocal: Boolean): Completable
    fun observeUpdatedMessages(): Observable<MessageT>
    fun updateDeviceToken(deviceHash: String, deviceToken: String, shouldUseLocal: Boolean): Completable
    fun observeNewMessages(): Observable<MessageT>
}
