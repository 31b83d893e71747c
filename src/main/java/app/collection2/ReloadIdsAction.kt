/*
 * Retry callback that calls removeBackInStock again for the stored id string, with code set to
 * false.
 */
package app.collection2

import io.reactivex.rxjava3.core.Completable

class ReloadIdsAction(
    val repository: CollectionRepository<*, *>,
    val productsId: String
) : () -> Completable {
    override fun invoke(): Completable {
        return repository.removeBackInStock(productsId, false)
    }
}
