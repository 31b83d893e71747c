package app.checkout.scan

import app.catalogue.model2.ViewModelContract
import app.checkout.scanresult.ScanResult
import com.quamenix.data.preferences.entity.StoreMode
import cp.b_2
import cp.j_2
import cp.p_2
import op.n_2

interface ScanCart : ViewModelContract {
    val scanSession: n_2?

    fun getStoreMode(
        scanKey: String,
        storeCode: String,
    ): StoreMode

    fun replaceProducts(
        scanProducts: List<ScanProductItem>,
        needReplace: Boolean,
    )

    /**
     * Emits each ScanResult on its own, while observeProductList emits whole lists.
     */
    fun observeScannedProducts(): j_2<ScanResult>

    /**
     * A null product and a null id are both allowed by these signatures.
     */
    fun addProduct(product: ScanProductItem?)

    fun removeProduct(id: String?)

    fun clearProducts()

    fun observeStoreMode(): p_2<StoreMode>

    fun observeCompletion(): b_2

    fun observeProductList(): j_2<List<ScanResult>>
}
