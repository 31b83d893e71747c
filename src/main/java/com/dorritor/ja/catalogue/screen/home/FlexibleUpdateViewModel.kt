package com.dorritor.ja.catalogue.screen.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import fc.b_2
import fc.v_2
import jc.a_2
import model.FlexibleUpdateInfo
import rc.c_2
import rc.d_2
import startup.StartupUseCase
import update.FlexibleUpdateUseCase
import io.reactivex.rxjava3.kotlin.SubscribersKt
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class FlexibleUpdateViewModel(
    private val appUpdateManager: b_2,
    private val flexibleUpdateUseCase: FlexibleUpdateUseCase,
    private val startupUseCase: StartupUseCase
) : ViewModel(), a_2, LifecycleObserver, c_2<fc.a_2> {

    val flexibleUpdateInfoStream = PublishSubject.create<FlexibleUpdateInfo>()
    val downloadedSignal = PublishSubject.create<Boolean>()
    val downloadingSignal = PublishSubject.create<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * Nothing happens if the info or h() is null. Only o() values 2 and 3 act; any other value is
     * ignored.
     */
    override fun c(appUpdateInfo: fc.a_2?) {
        appUpdateInfo?.let { info ->
            Timber.a.a("appUpdateInfo $info")
            info.h()?.let { updateAvailability ->
                when (info.o()) {
                    2 -> {
                        // Both fetches must finish before FlexibleUpdateInfo is built from info
                        // plus both results.
                        if (info.b(fc.c_2.c(0)) != null) {
                            // This is added to disposables on every resume that reaches this
                            // branch, so repeated checks each add another subscription.
                            v_2.d(
                                SubscribersKt.j(
                                    Single.zip(
                                        flexibleUpdateUseCase.fetchFlexibleUpdate(updateAvailability),
                                        startupUseCase.fetchStartup(),
                                        { first, second -> Pair(first, second) }
                                    ),
                                    null,
                                    { result ->
                                        flexibleUpdateInfoStream.e(
                                            FlexibleUpdateInfo(info, result.first, result.second)
                                        )
                                    },
                                    1
                                ),
                                disposables
                            )
                        }
                    }
                    3 -> {
                        Timber.a.a("installStatus: ${info.l()}")
                        // downloadedSignal can fire both here and from i(), so observers may see
                        // it more than once.
                        if (info.l() == 11) {
                            downloadedSignal.e(true)
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Paired with appUpdateManager.c(this) in onCleared; both pass the same instance.
        appUpdateManager.e(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkFlexibleUpdate() {
        // Runs on every ON_RESUME, so c() is called again each time the screen returns to the
        // foreground.
        val appUpdateInfo = appUpdateManager.b()
        appUpdateInfo.d(d_2.a, this)
        appUpdateInfo.c(d_2.a) { }
    }

    override fun i(state: InstallState) {
        Timber.a.a("state: ${state.c()}")
        // Only DOWNLOADING and DOWNLOADED produce signals; every other state is only logged.
        when (state.c()) {
            InstallStatus.DOWNLOADING -> downloadingSignal.e(true)
            InstallStatus.DOWNLOADED  -> downloadedSignal.e(true)
        }
    }

    override fun onCleared() {
        appUpdateManager.c(this)
    }
}
