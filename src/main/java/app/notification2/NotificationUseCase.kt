package app.notification2

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Observable

/**
 * The forced update screen's data: the code it shows (the device's hash), the remote config with
 * the update message and store link, and whether this version must be updated. The load calls
 * start work; results arrive through the streams.
 */
interface NotificationUseCase : ViewModelContract {
    fun loadMessage(): Observable<String>

    fun resultStream(): Observable<RemoteConfigModel>

    fun isUpdateRequired(): Observable<Boolean>

    /** Loads the shown code. */
    fun loadStatus()

    /** Loads the remote config again, as the screen comes back. */
    fun resume()
}
