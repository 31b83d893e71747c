package app.collection2

/**
 * Deferred fetch of one page: nothing is requested until invoke runs.
 */
import io.reactivex.rxjava3.core.Completable

class ProductIdsLoader(
    val cache: CollectionRepository<*, *>,
    val offset: Int,
    val limit: Int
) : () -> Completable {

    override fun invoke(): Completable {
        // A retry is not retried again; mergeLocal keeps its default.
        return ProductRepositoryApi.ProductCollectionDefaults.fetchProductCollectionWithDefaults(cache, offset, limit, autoRetry = false)

    }

}
