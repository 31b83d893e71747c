/*
 * Loads and saves notification delivery segments through the repository on the given schedulers,
 * showing loading while each request runs. Loaded models are published on segmentSubject. A failed
 * save publishes the caller's segment id on updateResultSubject and reports a Failure. Both
 * subjects are PublishSubjects, so an observer that subscribes after a result is emitted never
 * receives it; subscribe before calling loadSettings or updateSettings. Every subscription is
 * added to compositeDisposable so it can be disposed with the base view model.
 */
package app.settings

import app.catalogue.model2.Failure
import app.notification3.DeliverySegment2
import app.notification3.NotificationSettingsBusinessModel
import com.quamenix.data.setting.entity.DeliverySegment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

class NotificationSettingsUseCaseImpl(
    val dataManager: app.notification.DeviceSettingsRepository<NotificationSettingsBusinessModel>,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: app.config2.NetworkStateMonitor
) : app.catalogue.model2.BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), NotificationSettingsUseCase {

    val segmentSubject = PublishSubject.create<NotificationSettingsBusinessModel>()
    val updateResultSubject = PublishSubject.create<Int>()

    override fun loadSettings() {
        compositeDisposable.add(
            dataManager.fetchSettings(true)
                            .observeOn(observeScheduler)
                            .subscribeOn(subscribeScheduler).doOnSubscribe({ showLoading() }).doOnError({
                        // A load error is reported as a RETRY Failure whose resolution calls
                        // loadSettings again, and then the subscribe error callback hides loading.
                        handleFailure(
                            Failure(
                                it,
                                failureType = Failure.FailureType.NOTIFICATION_SETTING_GET,
                                resolution = { loadSettings() }, resolutionType = Failure.ResolutionType.RETRY
                            )
                        )
                    }).subscribe({
                segmentSubject.onNext(it)
                hideLoading()
            }, { hideLoading() })
        )
    }

    override fun updateSettings(segmentId: Int, segments: Iterable<DeliverySegment2>) {
        // Each DeliverySegment2 is rebuilt as a DeliverySegment that carries only its id and its
        // enabled flag.
        val completable = dataManager.saveDeliverySegments(segments.map { DeliverySegment(it.deliverySegmentId, it.isEnabled) }.toMutableList())
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnSubscribe { showLoading() }
            .doOnError {
                // The id comes from the caller, not from segments, so observers learn which single
                // switch the failed save belongs to.
                updateResultSubject.onNext(segmentId)
                handleFailure(
                    Failure(
                        it,
                        failureType = Failure.FailureType.NOTIFICATION_SETTING_UPDATE,
                        resolutionType = Failure.ResolutionType.UNDEFINED
                    )
                )
            }
            .onErrorComplete()
        // The error handler ON_ERROR_MISSING is not reached, because onErrorComplete has already
        // absorbed every error.
        val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING) { hideLoading() }
        completable.subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * hide() keeps callers from casting the stream back to a subject and emitting into it.
     */
    override fun observeSegments(): Observable<NotificationSettingsBusinessModel> =
        segmentSubject.hide()

    override fun observeUpdateResults(): Observable<Int> =
        updateResultSubject.hide()
}
