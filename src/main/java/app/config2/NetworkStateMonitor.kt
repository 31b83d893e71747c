/*
 * Tracks device connectivity as two RxJava streams fed by a registered NetworkStateCallback. Raw
 * up/down booleans go into stateFlow and come out of connectionState only after 3.5 s without a
 * newer value. Wifi/mobile NetworkStatus values go through updateState, which emits only real
 * changes, and come out of getDebouncedState 100 ms after the last change. currentState holds the
 * status read at construction or the last one that updateState accepted.
 */
package app.config2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.player.NetworkStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NetworkStateMonitor(
    application: Application,
) {

    val stateFlow = PublishSubject.create<Boolean>()
    /**
     * Example: false at 0 s then true at 1 s yields only true, at 4.5 s; a lone false at 0 s comes
     * out at 3.5 s.
     */
    val connectionState = stateFlow.debounce(3500L, TimeUnit.MILLISECONDS)

    /** The name the snackbar observer reads [connectionState] by. */
    val debouncedAvailability: Observable<Boolean>
        get() = connectionState

    var currentState: NetworkStatus = readStateFromContext(context = application)
    private val stateSubject: BehaviorSubject<NetworkStatus> = BehaviorSubject.create()
    private val debouncedState = stateSubject
        .debounce(100L, TimeUnit.MILLISECONDS)

    fun getDebouncedState() = debouncedState

    init {
        val applicationRef = WeakReference<Context>(application)
        (application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.also {
            // The field initializers above run first, so currentState and stateSubject exist here;
            // since currentState was just read the same way, this emits only if the status changed
            // in between, and otherwise the subject starts with no value.
            updateState(readState(it))
            try {
                it.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build(),
                    NetworkStateCallback(
                        connectivityManager = it,
                        stateMonitor = this,
                        contextRef = applicationRef
                    )
                )
            } catch (e: SecurityException) {
                // Without the callback the monitor keeps its initial status and receives no system
                // events.
                Timber.e("occurred SecurityException when registerNetworkCallback: $e")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun updateState(state: NetworkStatus) {
        if (currentState != state) {
            currentState = state
            stateSubject.onNext(state)
        }
    }

    companion object {
        /**
         * A missing manager, or no capabilities for the active network, gives both flags false.
         */
        private fun readState(connectivityManager: ConnectivityManager?) = connectivityManager
            ?.getNetworkCapabilities(connectivityManager.activeNetwork).let {
                NetworkStatus(
                    wifiEnable = it?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false,
                    mobileEnable = it?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        ?: false
                )
            }

        fun readStateFromContext(context: Context) =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.let {
                    readState(it)
                } ?: NetworkStatus()
    }
}
