/*
 * Subscribes to the monitor's debounced availability stream on create and runs onDisposeAction on
 * the main thread for each true value. The subscription is cleared on pause and on destroy. It is
 * not renewed on resume, since it is only made in onCreate.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config2.NetworkStateMonitor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class SnackbarLifecycleObserver(
    private val repository: NetworkStateMonitor,
    val onDisposeAction: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * showErrorSnackbar also clears this when the snackbar is dismissed.
     */
    val disposables = CompositeDisposable()
    override fun onPause(owner: LifecycleOwner) {
        disposables.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Runs the action on the main thread each time the handler emits true.
        disposables.add(
            repository
                .debouncedAvailability
                .filter(BooleanIdentityCallback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = ExecuteActionCallback(this)
                )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        disposables.clear()
    }
}
