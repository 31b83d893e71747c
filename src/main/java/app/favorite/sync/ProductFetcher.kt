package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Lambda

/**
 * Wraps the fetchProduct call so it runs only when invoke is called.
 */
class ProductFetcher(val repository: HomeProductRepository2<*, *, *, *, *, *, *, *, *, *, *, *, *>, val productId: String?): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return repository.fetchProduct(productId, false)
    }

    /**
     * The product an l3 search found: its detail is fetched under the price group the search
     * returned. A result without a product id or price group is an invalid scan (code 2).
     */
    fun invoke(response: SPAResponseT<ProductBarcodeReaderResultSpa>): Completable {
        val result = response.result
        val foundProductId = result?.productId
        val priceGroup = result?.priceGroup
        return if (foundProductId.isNullOrBlank() || priceGroup == null) {
            Completable.error(InvalidProductException("QR/Barcode Search result is incorrect", 2))
        } else {
            repository.fetchProductDetail(foundProductId, priceGroup, false)
        }
    }
}
