/*
 * Sends the device's push token to the message repository. sendToken first calls
 * getDeviceHash(false), then reads the hash from observeDeviceHash(), and passes its string form,
 * the token and the local flag to updateDeviceToken.
 */
package app.push

import app.async.DeviceAuthRepository
import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.message.MessageRepository
import app.preferences.ReactiveSettingsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

/**
 * The Completable that sendToken returns is cold. Neither repository is called until a caller
 * subscribes, and that work then runs on the subscribe scheduler.
 */
class PaymentNotificationRepositoryImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val messageRepository: MessageRepository<*>,
    val commonPreferencesDataManager: ReactiveSettingsStore,
    val devicesDataManager: DeviceAuthRepository
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), PaymentNotificationRepository {

    /**
     * The device is authenticated first, so the token goes out with the stored device hash.
     */
    override fun sendToken(token: String, shouldUseLocal: Boolean): Completable =
        devicesDataManager.getDeviceHash(false)
            .flatMap { devicesDataManager.observeDeviceHash() }
            .flatMapCompletable { deviceHash ->
                messageRepository.updateDeviceToken(deviceHash.toString(), token, shouldUseLocal)
            }
            .subscribeOn(subscribeOnScheduler)
}
