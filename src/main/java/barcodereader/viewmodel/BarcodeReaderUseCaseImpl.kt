/*
 * Fetches the remote config and the device hash, and pushes each successful result into a
 * BehaviorSubject so that late observers still get the latest value. Loads run through the base
 * class's executeUseCase, and the reload subscription is added to compositeDisposable. The
 * update-required stream turns each config into a maintenance flag.
 */
package barcodereader.viewmodel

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
import io.reactivex.rxjava3.observables.ConnectableObservable

class BarcodeReaderUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    private val appVersion: Int,
    networkStateObserver: NetworkStateMonitor,
    private val devicesDataManager: DeviceAuthRepository,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>

) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), BarcodeReaderUseCase {
    /**
     * Holds the last device hash; it emits nothing until loadDeviceName succeeds.
     */
    private val deviceNameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Holds the last loaded config, which both observeRemoteConfig and observeUpdateRequired read.
     */
    private val configSubject: BehaviorSubject<RemoteConfigModel> = BehaviorSubject.create()

    /**
     * Must run before the config streams emit anything, because an empty BehaviorSubject sends no
     * value.
     */
    override fun loadRemoteConfig() {
        remoteConfigDataManager.load()
            .doOnSuccess { configSubject.onNext(it) }
            .ignoreElement()
            .executeUseCase()
        remoteConfigDataManager.reload()
            .subscribeBy(onNext = {
                configSubject.onError(it)
            })
            .addTo(compositeDisposable)
    }

    override fun loadDeviceName() {
        devicesDataManager.getDeviceHash(false)
            .doOnSuccess { deviceNameSubject.onNext(it) }
            .ignoreElement()
            .executeUseCase()
    }

    /**
     * For example, maintenance on with appVersion 10 and disabled version 12 gives true, while
     * appVersion 12 gives false. publish().refCount() shares one subject subscription, so a
     * subscriber that joins while another is active misses the cached config and sees only later
     * ones.
     */
    override fun observeUpdateRequired(): Observable<Boolean> =
        configSubject.publish().refCount()
            .map {
                // If the app version is higher than or equal to the disabled version,
                // the maintenance mode is disabled
                it.isMaintenanceMode && appVersion < it.maintenanceDisabledAppVersion
            }

    /**
     * hide() returns a plain Observable, so callers cannot push values into the subject.
     */
    override fun observeRemoteConfig(): Observable<RemoteConfigModel> =
        configSubject.hide()

    override fun observeDeviceName(): Observable<String> =
        deviceNameSubject.hide()
}
