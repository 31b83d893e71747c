/*
 * Takes the locally loaded page and requests the same page from the collection service with the
 * configured brand, region and locale. Errors pass through the request factory's error handler,
 * and the response goes to ProductCollectionMapper.
 */
package app.collection2

import api.client.handleMaybeErrors
import com.quamenix.data.product.entity.local.ProductCache
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

class ProductCollectionFetcher(
    private val repository: ProductRepository<*, *>,
    private val limit: Int,
    private val offset: Int,
    private val mergeLocal: Boolean
) : Lambda<CompletableSource>(1), Function1<Any?, CompletableSource> {

    override fun invoke(p1: Any?): CompletableSource {
        // The cast checks only that the argument is a List; element types are checked when
        // elements are read.
        val localProducts = p1 as List<ProductCache>
        val requestFactory = repository.requestFactory
        val config = requestFactory.config
        // The mapper takes offset before limit, the reverse of this class's own parameters.
        return requestFactory.service.getProductCollection(
                    config.brand,
                    config.region,
                    config.locale,
                    null,
                    limit,
                    offset
                ).handleMaybeErrors(requestFactory.errorHandler).flatMapCompletable(ProductCollectionMapper(
                        repository,
                    offset,
                limit,
                    localProducts,
                    mergeLocal,
                ))
    }
}
