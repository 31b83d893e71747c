/*
 * Turns a barcode search response into a stored history entry. A result with a non-blank productId
 * is flattened into a BarcodeHistory, saved through the owner's local barcode store, and the
 * reloaded history is handed to BarcodeHistoryHandler. Any other response yields a failed
 * Completable, so callers see the outcome only as completion or error.
 */
package app.favorite.sync

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import app.flow.IndexedForwarder as ErrorMapping
import v4.CatalogueUtils
import io.reactivex.rxjava3.core.Completable

class BarcodeSearchMapper<B : Any>(
    val owner: HomeProductRepository2<*, *, *, *, *, *, *, *, B, *, *, *, *>,
    val barcode: String
) : (SPAResponseT<*>?) -> Any? {

    override fun invoke(t: SPAResponseT<*>?): Any? {
        if (t!!.result != null) {
            val result = t.result as ProductBarcodeReaderResultSpa
            val productId = result.productId
            if (!productId.isNullOrBlank()) {
                val l1Ids = result.l1Ids
                // The first L1 id wins, and a null or empty list falls back to an empty string;
                // for example, ["a", "b"] gives "a".
                val l1Id = (if (l1Ids != null) l1Ids.firstOrNull() else null) ?: ""
                val l2Id = result.l2Id
                val representativeL2Id = result.representative?.l2Id
                val representativeSizeId = result.representative?.size?.let { CatalogueUtils.toProductSize(it) }
                val representativePldId = result.representative?.pld?.let { CatalogueUtils.toProductPld(it) }
                val representativeColorId = result.representative?.color?.let { CatalogueUtils.toProductColor(it, null, false) }
                val name = result.name
                val colorCode = result.color?.displayCode
                // The main image is looked up by the result colour's display code, the same code
                // stored as colorCode, so the picture matches the recorded colour.
                val imageUrl = result.images?.main?.get(result.color?.displayCode)
                val imageUrl2 = imageUrl?.image
                // Colour, size and pld each become a one-element list, or null when the result
                // lacks them.
                val colorIds = result.color?.let { listOf(CatalogueUtils.toProductColor(it, null, false)) }
                val sizeIds = result.size?.let { listOf(CatalogueUtils.toProductSize(it)) }
                val pldIds = result.pld?.let { listOf(CatalogueUtils.toProductPld(it)) }
                val priceGroup = result.priceGroup
                val basePrice = result.prices?.base?.value?.toFloat()
                val history = BarcodeHistory(
                    productId,
                    l1Id,
                    l2Id,
                    representativeL2Id,
                    representativeSizeId,
                    representativePldId,
                    representativeColorId,
                    this.barcode,
                    name,
                    colorCode,
                    imageUrl2,
                    colorIds,
                    sizeIds,
                    pldIds,
                    priceGroup,
                    basePrice
                )
                // Stores the entry, then publishes the reloaded history and the new entry.
                return owner.barcodeReaderLocal.addHistory(history).andThen(owner.barcodeReaderLocal.observeHistory()).doOnSuccess(ErrorMapping(9, BarcodeHistoryHandler(owner, history))).ignoreElement()
            }
        }
        // Reached when the result is null or its productId is null or blank; the success path
        // above never gets here.
        return Completable.error(InvalidProductException("QR/Barcode Search result is incorrect", 2))
    }

}
