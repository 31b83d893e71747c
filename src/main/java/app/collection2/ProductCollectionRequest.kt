/*
 * Retry action that refetches the same limit and offset through the defaults helper, so mergeLocal
 * is false and autoRetry is true.
 */
package app.collection2

import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Completable

class ProductCollectionRequest(
    private val repository: ProductRepository<*, *>,
    private val limit: Int,
    private val offset: Int ) : Lambda<Completable>(0),
    Function0<Completable> {

    override fun invoke(): Completable {
        return ProductRepositoryApi.ProductCollectionDefaults.fetchProductCollectionWithDefaults(
            repository,
            limit,
            offset,
            false
        )
    }
}
