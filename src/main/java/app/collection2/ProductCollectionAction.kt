package app.collection2

import api.client.convertHttpErrors
import app.favorite.sync.FavoriteSyncTask
import com.quamenix.data.collection.entity.CollectionProductsIdsV1
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Runs before a page of the (per colour) collection is fetched. On the first page (offset 0) the
 * colours favourited or unfavourited locally and not yet synced are sent to the server and then
 * marked synced, so the fetched page already holds them; later pages need nothing. [kind] 0 is
 * this step of the page fetch, the only one the repository asks for.
 */
class ProductCollectionAction(
    private val offset: Int,
    private val repository: ProductRepository<*, *>,
    val kind: Int
) : Supplier<Completable> {

    override fun get(): Completable {
        if (offset != 0) return Completable.complete()
        val dao = repository.localDataSource
        val added = ArrayList<ProductIds>()
        val removed = ArrayList<ProductIds>()
        for (cache in dao.getAllCached()) {
            cache.colors?.forEach { color ->
                if (color.isSynced == false) {
                    val ids = ProductIds(cache.l1Id, color.code, null, null, null)
                    if (color.isFavorite == true) added += ids else removed += ids
                }
            }
        }
        if (added.isEmpty() && removed.isEmpty()) return Completable.complete()
        val api = repository.requestFactory
        val config = api.config
        val add = if (added.isEmpty()) Completable.complete() else
            api.service.addCollectionProducts(config.brand, config.region, toRequest(added))
                .convertHttpErrors(api.errorHandler)
        val remove = if (removed.isEmpty()) Completable.complete() else
            api.service.removeCollectionProducts(config.brand, config.region, toRequest(removed))
                .convertHttpErrors(api.errorHandler)
        // Marked synced with their favourite state once the server holds it.
        return add.andThen(remove)
            .andThen(Completable.fromAction(FavoriteSyncTask(added, dao, true, true, 0)))
            .andThen(Completable.fromAction(FavoriteSyncTask(removed, dao, false, true, 0)))
    }

    private fun toRequest(ids: List<ProductIds>): MutableList<CollectionProductsIdsV1> =
        ids.mapNotNullTo(ArrayList()) {
            val l1Id = it.l1Id
            val colorCode = it.colorCode
            if (l1Id != null && colorCode != null) CollectionProductsIdsV1(l1Id, colorCode, null, null) else null
        }
}
