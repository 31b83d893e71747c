package barcodereader.viewmodel

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import io.reactivex.Observable

/**
 * The load calls start work; results arrive only through the matching observe streams.
 */
interface BarcodeReaderUseCase : ViewModelContract {
    fun loadRemoteConfig()
    fun loadDeviceName()
    fun observeUpdateRequired(): Observable<Boolean>
    fun observeRemoteConfig(): Observable<RemoteConfigModel>
    fun observeDeviceName(): Observable<String>
}
