/*
 * Supplies the forced update screen's data through two replaying subjects. loadStatus pushes the
 * device hash into the message stream, and resume pushes each loaded remote config into the config
 * stream, from which isUpdateRequired derives its flag. Streams stay silent until the matching
 * load call has emitted.
 */
package app.notification2

import app.async.DeviceAuthRepository
import app.catalogue.model2.BaseViewModel
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.remoteconfig.RemoteConfigSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

class NotificationUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    private val appVersion: Int,
    networkStateObserver: NetworkStateMonitor,
    private val devicesDataManager: DeviceAuthRepository,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), NotificationUseCase {

    private val messageSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Holds the latest config for late subscribers. With appVersion 120 and a config requiring
     * 125, isUpdateRequired emits true; requiring 120 gives false.
     */
    private val configSubject: BehaviorSubject<RemoteConfigModel> = BehaviorSubject.create()

    /**
     * hide() keeps callers from casting back to the subject, so only this class pushes values.
     */
    override fun loadMessage(): Observable<String> = messageSubject.hide()

    override fun resultStream(): Observable<RemoteConfigModel> = configSubject.hide()

    /** True while this app version is below the version the remote config requires. */
    override fun isUpdateRequired(): Observable<Boolean> =
        configSubject.map { appVersion < it.forceUpdateAppVersionCode }

    override fun loadStatus() {
        devicesDataManager.getDeviceHash(false)
            .doOnSuccess { messageSubject.onNext(it) }
            .ignoreElement()
            .executeUseCase()
    }

    override fun resume() {
        // Each successful load re-evaluates isUpdateRequired for current subscribers.
        remoteConfigDataManager.load()
            .doOnSuccess { configSubject.onNext(it) }
            .ignoreElement()
            .executeUseCase()
        remoteConfigDataManager.reload()
            .subscribeBy(onNext = { configSubject.onError(it) })
            .addTo(compositeDisposable)
    }
}
