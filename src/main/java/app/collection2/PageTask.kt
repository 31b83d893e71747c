package app.collection2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Runs before a page of favourites is fetched. On the first page (offset 0) the favourite changes
 * made locally and not yet synced are sent to the server (added and removed l2 ids) and their skus
 * are marked synced, so the fetched list already holds them; later pages need nothing.
 */
class PageTask(
    private val offset: Int,
    private val repository: CollectionRepository<*, *>
) : Supplier<Completable> {

    override fun get(): Completable {
        if (offset != 0) return Completable.complete()
        val added = ArrayList<ProductIds>()
        val removed = ArrayList<String>()
        val removedByColor = ArrayList<String>()
        val addedByColor = ArrayList<ProductIds>()
        val favoriteIds = repository.idStore.getFavoriteIds()
        for (cache in repository.dao.getAllCached()) {
            cache.skus?.forEach { sku ->
                val l2Id = sku.l2Id
                if (sku.isSynced == false && l2Id != null) {
                    if (sku.isFavorite) {
                        added += ProductIds(cache.l1Id, sku.color?.code, sku.size?.code, sku.pld?.code, l2Id, sku.isRepresentative)
                    } else {
                        removed += l2Id
                    }
                }
            }
            // The colour cache (SG) marks the colour, not its skus: its skus' l2 ids go.
            val colorRemoved = cache.colors.orEmpty().filter { it.isSynced == false && it.isFavorite == false }.map { it.code }
            cache.skus?.filter { it.color?.code in colorRemoved }?.mapNotNullTo(removedByColor) { it.l2Id }
            // A colour added there sends its skus that the favourite ids hold (the size chosen with it).
            val colorAdded = cache.colors.orEmpty().filter { it.isSynced == false && it.isFavorite == true }.map { it.code }
            cache.skus?.filter { it.color?.code in colorAdded && it.l2Id in favoriteIds }
                ?.mapTo(addedByColor) { ProductIds(cache.l1Id, it.color?.code, it.size?.code, it.pld?.code, it.l2Id, it.isRepresentative) }
        }
        removed += removedByColor
        added += addedByColor
        if (added.isEmpty() && removed.isEmpty()) return Completable.complete()
        val add = if (added.isEmpty()) Completable.complete() else repository.addCollectionProducts(true, added)
        val remove = if (removed.isEmpty()) Completable.complete() else repository.removeBackInStock(removed.joinToString(","), true)
        val synced = (added - addedByColor) + (removed - removedByColor).map { ProductIds(null, null, null, null, it) }
        // An empty list would unfavour the whole cache; the reload drops the colours removed here.
        return add.andThen(remove).andThen(if (synced.isEmpty()) Completable.complete() else repository.dao.deleteByIds(synced))
    }
}
