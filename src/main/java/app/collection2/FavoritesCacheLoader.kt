/*
 * Fetches one page of favorites from the remote service for the configured region and locale,
 * routing failures through the dependencies' error handler via applyAdapter. Each response is
 * handed, together with the incoming local cache list, to a FavoritesCacheMapper, whose
 * Completable becomes the result.
 */
package app.collection2

import com.quamenix.data.product.entity.local.ProductCache
import api.client.applyAdapter
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Lambda

internal class FavoritesCacheLoader(
    private val context: CollectionRepository<*, *>,
    private val page: Int,
    private val size: Int,
    private val mergeLocal: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(e: Any?): Any? {
        // The argument must be a List<ProductCache>; any other value fails the cast with a
        // ClassCastException before any request is made.
        @Suppress("UNCHECKED_CAST")
        val localList = e as List<ProductCache>
        val dependencies = this@FavoritesCacheLoader.context.dependencies
        val page = this@FavoritesCacheLoader.page
        val size = this@FavoritesCacheLoader.size
        val config = dependencies.config
        val region = config.region
        val locale = config.locale
        val spaResponseTObservable =
            dependencies.service.getFavorites(region, locale, page, size).applyAdapter(dependencies.errorHandler)
        // flatMapCompletable subscribes to the Completable built for each emitted response, and
        // any error from the request or the mapping ends the returned Completable with that error.
        return spaResponseTObservable.flatMapCompletable { FavoritesCacheMapper(
                context = this@FavoritesCacheLoader.context,
                pageIndex = this@FavoritesCacheLoader.size,
                pageSize = this@FavoritesCacheLoader.page,
                localCaches = localList,
                mergeLocal = this@FavoritesCacheLoader.mergeLocal
            ).invoke(it) as Completable }
    }
}
