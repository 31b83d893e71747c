/*
 * Copies a barcode or QR lookup result into a new ProductCache and saves it through the
 * repository's productCacheStore. It is a one-argument function over ProductBarcodeReader, so it
 * can be handed straight to a stream callback. When the reader carries no result, nothing is
 * written.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductBarcodeReader
import com.quamenix.data.product.entity.local.ProductCache
import kotlin.jvm.internal.Lambda
import v4.CatalogueUtils

/**
 * Store the product result of QR/barcode searching in the product cache
 */
class BarcodeResultCacheWriter(private val dataStore: HomeProductRepository<*, *, *, *, *, *, *, *, *, *, *, *, *>)
    : Lambda<Unit>(1), (ProductBarcodeReader) -> Unit {

    override fun invoke(productBarcodeReader: ProductBarcodeReader) {

        // A missing result ends the call here, so an empty lookup never creates a cache entry.
        val result = productBarcodeReader.result ?: return

        ProductCache().let { productCache ->
            //Req fields for caching the data
            productCache.flags = result.flags
            productCache.prices = result.prices
            productCache.l2Id = result.l2Id
            productCache.productId = result.productId
            productCache.priceGroupSequence = result.priceGroupSequence
            productCache.l1Id = result.l1Id
            productCache.name = result.name
            productCache.genderName = result.genderName
            productCache.topCategories = result.topCategories
            productCache.repColorDisplayCode = result.repColorDisplayCode
            productCache.repSku = result.repSku
            productCache.listImages = result.listImages
            //Set color data in DB
            result.colors?.forEach {
                // Each result colour is converted against this productCache with
                // CatalogueUtils.toColorCache and appended only when the new cache's colours list
                // is non-null.
                productCache.colors?.add(CatalogueUtils.toColorCache(it, productCache, false))
            }
            productCache.salesAvailable = result.salesAvailable
            productCache.displayAvailable = result.displayAvailable
            productCache.sizes = result.sizes
            productCache.plds = result.plds

            dataStore.apply {
                // The save comes last, after every field including the colours has been set.
                productCacheStore.save(productCache)
            }
        }
    }
}
