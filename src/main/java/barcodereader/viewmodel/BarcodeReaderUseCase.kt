/*
 * Contract for the barcode screen's data: load calls start fetching the remote config and device
 * name, and observe calls expose each result as a stream.
 */
package barcodereader.viewmodel

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Observable

interface BarcodeReaderUseCase : ViewModelContract {
    fun loadRemoteConfig()
    fun loadDeviceName()
    /**
     * Derived from the remote config, so it stays silent until that config has loaded.
     */
    fun observeUpdateRequired(): Observable<Boolean>
    fun observeRemoteConfig(): Observable<RemoteConfigModel>
    fun observeDeviceName(): Observable<String>

    /** Loads the screen's data again (the device name). */
    fun refresh() = loadDeviceName()
}
