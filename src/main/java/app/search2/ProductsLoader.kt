package app.search2

/**
 * Retry callback that re-issues getStoreStock with the original arguments. Note that pageNumber
 * comes before key in that call.
 */
class ProductsLoader(
    private val repository: SearchRepository<Any?, Any?, Any?, Any?>,
    private val key: String,
    private val pageNumber: Int,
    private val storeId: String?,
    private val useCache: Boolean
) : () -> Any? {
    override fun invoke(): Any? = repository.getStoreStock(pageNumber, key, storeId, useCache)
}
