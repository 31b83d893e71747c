/*
 * Drives Play in-app flexible updates for a screen. On each resume it requests AppUpdateInfo, and
 * onSuccess uses the availability code to decide whether to start the update flow or to report an
 * update that is already downloaded. From ON_CREATE until onCleared the view model is also
 * registered as an install-state listener, so install progress codes push the loading and
 * downloaded flags into its subjects. When an update is available, a cache-validity check and the
 * startup screen data are zipped and handed to EnableStateLambda. Those subscriptions live in
 * compositeDisposable until onCleared.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.catalogue.model.FlexibleUpdateModel
import app.config.ScreenNavigator
import app.media.support.ValueMapper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import subscribers.subscribe as subscribeWithErrorHandler
import com.google.android.gms.tasks.OnSuccessListener

class FlexibleUpdateViewModel(
    val appUpdateManager: AppUpdateManager,
    val flexibleUpdateUseCase: CacheValidity,
    private val startupUseCase: ScreenNavigator
) : ViewModel(), InstallStateUpdatedListener, LifecycleObserver, OnSuccessListener<AppUpdateInfo> {
    /**
     * These are BehaviorSubjects, so a subscriber that attaches after an emission still gets the
     * latest value; the same holds for the two flags below.
     */
    val loadingState = BehaviorSubject.create<FlexibleUpdateModel>()
    val loadingVisible = BehaviorSubject.create<Boolean>()
    /**
     * Set to true on two paths: in onSuccess when an in-progress update has already downloaded,
     * and in onStateUpdate when the listener reports the download.
     */
    val updateDownloaded = BehaviorSubject.create<Boolean>()
    /**
     * Holds the zip subscriptions started in onSuccess. Each resume that finds an allowed flexible
     * update adds another one, and all of them are disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * If the info or its available version code is null, the method returns without emitting
     * anything.
     */
    override fun onSuccess(t: AppUpdateInfo?) {
        val appUpdateInfo = t
        if (appUpdateInfo != null) {
            Timber.v("appUpdateInfo $appUpdateInfo")
            val availableVersionCode = appUpdateInfo.availableVersionCode()
            if (availableVersionCode != null) {
                val versionCode = availableVersionCode.toInt()
                // Availability codes other than 2 and 3 match no branch and do nothing.
                when (appUpdateInfo.updateAvailability()) {
                    // update available
                    2 -> if (appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        // loadingState gets the update once both the cache validity check and
                        // the screen data answer true (EnableStateLambda).
                        compositeDisposable.add(
                            subscribeWithErrorHandler(
                                observable = Single.zip(
                                    flexibleUpdateUseCase.observeCacheValidity(versionCode),
                                    startupUseCase.screenData
                                ) { valid: Boolean, ready: Boolean -> Pair(valid, ready) },
                                onSuccess = EnableStateLambda(this, appUpdateInfo)
                            ))
                    }
                    // an update is already in progress
                    3 -> {
                        // Read only in this branch. Any status other than 11 is only logged.
                        val installStatus = appUpdateInfo.installStatus()
                        Timber.v("installStatus: $installStatus")
                        // downloaded
                        if (installStatus == 11) {
                            updateDownloaded.onNext(true)
                        }
                    }
                }
            }
        }
    }

    // Fetches the current update info every time the screen resumes.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkFlexibleUpdate() {
        // Each call starts a new Play Core task, so every resume attaches a fresh pair of success
        // and failure listeners.
        val task = appUpdateManager.appUpdateInfo
        task.addOnSuccessListener(this)
        // Failures go to ValueMapper(21) instead of onSuccess.
        task.addOnFailureListener(ValueMapper(21))
    }

    /**
     * The update manager calls this once onCreate has registered the listener. Only statuses 11
     * and 2 change state.
     */
    override fun onStateUpdate(state: InstallState) {
        Timber.v("state: ${state.installStatus()}")
        when (state.installStatus()) {
            // downloaded
            11 -> updateDownloaded.onNext(true)
            // downloading
            2 -> loadingVisible.onNext(true)
            else -> {
                // DO NOTHING
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // This must run before onStateUpdate can receive install progress. It is paired with
        // unregisterListener in onCleared.
        appUpdateManager.registerListener(this)
    }

    /**
     * Unregisters first so the update manager stops calling this view model, then disposes the
     * pending zip subscriptions.
     */
    override fun onCleared() {
        appUpdateManager.unregisterListener(this)
        compositeDisposable.dispose()
    }

}
