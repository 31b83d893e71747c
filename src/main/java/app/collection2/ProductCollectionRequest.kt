package app.collection2

import kotlin.jvm.internal.Lambda

class ProductCollectionRequest(
    private val repository: ProductRepository<*, *>,
    private val limit: Int,
    private val offset: Int ) : Lambda<cp.b_2>(0),
    Function0<cp.b_2> {

    /**
     * Retry target for fetchProductCollection; it repeats the fetch with mergeLocal off and
     * autoRetry left at its default.
     */
    override fun invoke(): cp.b_2 {
        return ProductRepositoryApi.ProductCollectionDefaults.fetchProductCollectionWithDefaults(
            repository,
            limit,
            offset,
            false
        )
    }
}
