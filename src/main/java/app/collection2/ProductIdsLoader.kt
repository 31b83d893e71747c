package app.collection2

/**
 * Deferred fetch of one page: nothing is requested until invoke runs.
 */
class ProductIdsLoader(
    val cache: CollectionRepository<Any, Any>,
    val offset: Int,
    val limit: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // The mask 8 leaves the fourth argument at its default value
        return ProductRepositoryApi.ProductCollectionDefaults.fetchProductCollectionWithDefaults(cache, offset, limit, false, 8)

    }

}
