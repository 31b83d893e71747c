/*
 * Serves as the rerun step given to retrySingleWithAuth. Each invoke calls fetchSettings again
 * with the same httpFailure value, which builds a fresh request chain.
 */
package app.notification

import io.reactivex.rxjava3.core.Single

class FetchSettingsCall<NotificationSettingsT : Any>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
    private val httpFailure: Boolean
) : () -> Single<NotificationSettingsT> {

    override operator fun invoke(): Single<NotificationSettingsT> {
        return repository.fetchSettings(httpFailure)
    }
}
