/*
 * Checks for an in-app update on each resume and turns the result into subject streams for the
 * screen to observe. checkFlexibleUpdate asks AppUpdateManager for AppUpdateInfo and sends a
 * success to onSuccess on the main thread. onSuccess either combines a flexible-update fetch with
 * a startup fetch into flexibleUpdateInfoStream or reports an already downloaded update on
 * downloadedSignal. Install progress reaches onStateUpdate through the listener registered in
 * onCreate. The annotated methods run only once this object is added as a lifecycle observer, and
 * onCleared stops pending fetches and unregisters the listener.
 */
package com.dorritor.ja.catalogue.screen.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import model.FlexibleUpdateInfo
import startup.StartupUseCase
import update.FlexibleUpdateUseCase
import io.reactivex.rxjava3.kotlin.SubscribersKt
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class FlexibleUpdateViewModel(
    private val appUpdateManager: AppUpdateManager,
    private val flexibleUpdateUseCase: FlexibleUpdateUseCase,
    private val startupUseCase: StartupUseCase
) : ViewModel(), InstallStateUpdatedListener, LifecycleObserver, OnSuccessListener<AppUpdateInfo> {

    /**
     * These are PublishSubjects, so a subscriber that attaches after an emission misses it.
     * Observers should subscribe before ON_RESUME starts the check.
     */
    val flexibleUpdateInfoStream = PublishSubject.create<FlexibleUpdateInfo>()
    val downloadedSignal = PublishSubject.create<Boolean>()
    val downloadingSignal = PublishSubject.create<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * Nothing happens if the info or availableVersionCode() is null. Only updateAvailability() values 2 and 3 act; any other value is
     * ignored.
     */
    override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
        appUpdateInfo?.let { info ->
            Timber.a.a("appUpdateInfo $info")
            // updateAvailability holds availableVersionCode(), not the availability value. This
            // version code is what fetchFlexibleUpdate receives.
            info.availableVersionCode()?.let { updateAvailability ->
                when (info.updateAvailability()) {
                    2 -> {
                        // The fetch starts only when the type built by defaultOptions(0) is
                        // allowed. Otherwise this case emits nothing.
                        if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                            // Single.zip waits for both fetches and pairs their results, and the
                            // pair is joined with info into one FlexibleUpdateInfo. The disposable
                            // goes into disposables so onCleared can stop a fetch that is still
                            // running.
                            disposables.add(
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
                                )
                            )
                        }
                    }
                    3 -> {
                        Timber.a.a("installStatus: ${info.installStatus()}")
                        // checkFlexibleUpdate runs on every ON_RESUME, so each resume emits
                        // downloadedSignal again while this status holds.
                        if (info.installStatus() == 11) {
                            downloadedSignal.e(true)
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Paired with appUpdateManager.unregisterListener(this) in onCleared; both pass the same instance.
        appUpdateManager.registerListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkFlexibleUpdate() {
        // Runs on every ON_RESUME, so onSuccess() is called again each time the screen returns to the
        // foreground.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this)
        // The failure listener is empty, so a failed info request emits nothing on any stream.
        appUpdateInfo.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
    }

    override fun onStateUpdate(state: InstallState) {
        Timber.a.a("state: ${state.installStatus()}")
        // Statuses other than these two emit nothing. Each DOWNLOADING update emits true again, so
        // observers may see repeated items.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> downloadingSignal.e(true)
            InstallStatus.DOWNLOADED  -> downloadedSignal.e(true)
        }
    }

    override fun onCleared() {
        // clear() disposes pending zip fetches but leaves the container usable.
        disposables.clear()
        appUpdateManager.unregisterListener(this)
    }
}
