package app.collection2

import api.client.handleMaybeErrors
import com.quamenix.data.product.entity.local.ProductCache
import kotlin.jvm.internal.Lambda

class ProductCollectionFetcher(
    private val repository: ProductRepository<*, *>,
    private val limit: Int,
    private val offset: Int,
    private val mergeLocal: Boolean
) : Lambda<cp.d_2>(1), Function1<Any?, cp.d_2> {

    override fun invoke(p1: Any?): cp.d_2 {
        // The locally stored products for this page are passed on to the mapper for merging.
        val localProducts = p1 as List<ProductCache>
        val requestFactory = repository.requestFactory
        val config = requestFactory.config
        // The remote page uses the same limit and offset, and its errors go through errorHandler
        // before mapping.
        return op.i_2(
                requestFactory.service.getProductCollection(
                    config.brand,
                    config.region,
                    config.locale,
                    null,
                    limit,
                    offset
                ).handleMaybeErrors(requestFactory.errorHandler),
                ProductCollectionMapper(
                        repository,
                    offset,
                limit,
                    localProducts,
                    mergeLocal,
                )
        )
    }
}
