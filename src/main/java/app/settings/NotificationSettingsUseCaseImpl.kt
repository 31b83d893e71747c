package app.settings

import app.catalogue.model2.Failure
import app.notification3.DeliverySegment2
import app.notification3.NotificationSettings
import com.quamenix.data.setting.entity.DeliverySegment
import np.a0_2
import op.d_2
import op.e_2
import op.q_2
import zp.b_2

class NotificationSettingsUseCaseImpl(
    val dataManager: app.notification.DeviceSettingsRepository<NotificationSettings>,
    subscribeOnScheduler: cp.o_2,
    observeOnScheduler: cp.o_2,
    networkStateObserver: app.config2.NetworkStateMonitor
) : app.catalogue.model2.BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), NotificationSettingsUseCase {

    val segmentSubject = b_2<NotificationSettings>()
    val updateResultSubject = b_2<Int>()

    override fun loadSettings() {
        compositeDisposable.a(
            q_2(
                d_2(
                    e_2(
                        dataManager.fetchSettings(true)
                            .h(observeScheduler)
                            .l(subscribeScheduler), { showLoading() }),
                    {
                        // A load failure offers RETRY, which calls loadSettings again and starts a
                        // new fetch.
                        handleFailure(
                            Failure(
                                it,
                                failureType = Failure.FailureType.NOTIFICATION_SETTING_GET,
                                resolution = { loadSettings() }, resolutionType = Failure.ResolutionType.RETRY
                            )
                        )
                    })
            ).d({
                // Results are published before hideLoading is called.
                segmentSubject.e(it)
                hideLoading()
            }, gp.a_2.e, gp.a_2.c)
        )
    }

    override fun updateSettings(segmentId: Int, segments: Iterable<DeliverySegment2>) {
        // Every segment is saved, not only the changed one; segmentId is used only for failure
        // reporting.
        val completable = dataManager.saveDeliverySegments(segments.map { DeliverySegment(it.deliverySegmentId, it.isEnabled) })
            .l(observeScheduler)
            .p(subscribeScheduler)
            .i({ showLoading() }, gp.a_2.d, gp.a_2.c, gp.a_2.c)
            .h {
                // Published before handleFailure, so observers learn which segment failed to save.
                updateResultSubject.e(segmentId)
                // Update failures have no resolution callback, so nothing retries, unlike a load
                // failure.
                handleFailure(
                    Failure(
                        it,
                        failureType = Failure.FailureType.NOTIFICATION_SETTING_UPDATE,
                        resolutionType = Failure.ResolutionType.UNDEFINED
                    )
                )
            }
            .m()
        // hideLoading is called from here; the observer is also added to compositeDisposable.
        val observer = ip.e_2 { hideLoading() }
        completable.b(observer)
        compositeDisposable.a(observer)
    }

    override fun observeSegments(): a0_2<NotificationSettings> =
        android.support.v4.media.a_2.w(segmentSubject, segmentSubject)

    override fun observeUpdateResults(): a0_2<Int> =
        android.support.v4.media.a_2.w(updateResultSubject, updateResultSubject)
}
