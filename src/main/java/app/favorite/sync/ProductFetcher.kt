/*
 * Zero-argument callback that returns the repository's fetchProduct result for the stored product
 * id, passing false.
 */
package app.favorite.sync

import kotlin.jvm.internal.Lambda

class ProductFetcher(val repository: HomeProductRepository2<*, *, *, *, *, *, *, *, *, *, *, *, *>, val productId: String?): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return repository.fetchProduct(productId, false)
    }
}
