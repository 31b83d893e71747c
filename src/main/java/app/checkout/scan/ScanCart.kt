/*
 * Declares the operations a scan cart view model offers on top of ViewModelContract. The scan
 * session and store mode come back as one-shot Singles, and completion as a Completable. Scanned
 * products stream as Observables, while cart edits are plain calls that return nothing.
 */
package app.checkout.scan

import app.catalogue.model2.ViewModelContract
import app.storemode.StoreModeBusinessModel as ScanResult
import app.storemode.StoreModeMaintenance
import com.quamenix.data.preferences.entity.StoreMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ScanCart : ViewModelContract {
    fun getScanSession(): Single<StoreModeMaintenance>

    fun getStoreMode(
        scanKey: String,
        storeCode: String,
    ): StoreMode

    fun replaceProducts(
        scanProducts: List<ScanProductItem>,
        needReplace: Boolean,
    )

    /**
     * Emits ScanResult values one at a time, whereas observeProductList emits whole lists.
     */
    fun observeScannedProducts(): Observable<ScanResult>

    fun addProduct(product: ScanProductItem)

    fun removeProduct(id: String)

    fun clearProducts()

    fun observeStoreMode(): Single<StoreMode>

    fun observeCompletion(): Completable

    fun observeProductList(): Observable<List<ScanResult>>
}
