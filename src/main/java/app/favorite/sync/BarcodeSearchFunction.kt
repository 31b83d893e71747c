package app.favorite.sync

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.ProductBarcodeReader
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Lambda

class BarcodeSearchFunction<B : Any>(private val state: HomeProductRepository<*, *, *, *, *, *, *, *, B, *, *, *, *>, private val barcode: String)
    : Lambda<Any?>(1), (ProductBarcodeReader) -> Any? {

    /**
     * A missing result, a blank productId or a missing l1Id falls through to Completable.j with an
     * InvalidProductException. The non-blank check is what makes productId!! non-null. The chosen
     * image is the first main image whose colour matches the first colour.
     */
    override fun invoke(productBarcodeReader: ProductBarcodeReader) = productBarcodeReader.result?.takeIf { result -> !result.productId.isNullOrBlank() && result.l1Id != null }?.run {
        BarcodeHistory(
                productId!!,
                l1Id!!,
                l2Id,
                repSku?.l2Id,
                repSku?.size,
                repSku?.pld,
                repSku?.color,
                barcode,
                name,
                colors?.firstOrNull()?.displayCode,
                listImages?.main?.firstOrNull { it.colorDisplayCode == colors?.firstOrNull()?.displayCode }?.url,
                colors,
                sizes,
                plds,
                priceGroupSequence,
                prices?.price
        ).let {
            state.barcodeReaderLocal.run {
                // Save the entry, then publish the updated history and completion only
                addHistory(it).andThen(observeHistory()).doOnSuccess(BarcodeHistorySaver(state, it)).ignoreElement()
            }
        }
    } ?: Completable.error(InvalidProductException("QR/Barcode Search result is incorrect"))
}
