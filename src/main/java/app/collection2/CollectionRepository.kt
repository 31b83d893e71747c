/*
 * Keeps the favorite ids and the cached product pages in step with the remote favorites service.
 * Changes to favorite ids go to idStore and are pushed at once through favoritesSubject, which
 * getFavoriteProducts exposes read-only. Cached pages live in dao and are read through
 * observeProductCollection. Operations that touch the cache are wrapped by withPageIndex, so they
 * run one after another across every instance. Remote calls go through retryOnUnauthorized, whose
 * retry callback calls the same method again with code set to false.
 */
package app.collection2

import api.client.ModelConverter
import api.client.convertHttpErrors
import api.client.handleBffMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import app.collection.FavoritesApi
import app.favorite.sync.ProductCacheDao
import com.quamenix.data.collection.entity.BackInStockL2Id
import com.quamenix.data.collection.entity.CollectionProductsIdsV2
import com.quamenix.data.product.entity.local.ProductCollectionPage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CollectionRepository<PRODUCT_COLLECTION : Any, FAVORITE_ALL : Any>(
    val dependencies: FavoritesApi,
    val collectionConverter: ModelConverter<PRODUCT_COLLECTION, ProductCollectionPage>,
    @JvmField
    val favoritesConverter: ModelConverter<FAVORITE_ALL, List<String>>,
    private val devicesDataManager: DeviceAuthRepository,
    @JvmField
    val idStore: FavoriteStore,
    val dao: ProductCacheDao
) : ProductRepositoryApi<PRODUCT_COLLECTION, FAVORITE_ALL> {

    /**
     * This favorite subject is to trigger Subscriber call back when use mutate the favorites
     * This needs to be a single source of truth for subscribe
     */
    @JvmField
    val favoritesSubject = BehaviorSubject.createDefault(favoritesConverter.mapItem(idStore.getFavoriteIds()))

    /**
     * Page number reported with non-empty cache emissions; it starts at -1 and
     * observeProductCollection resets it to 0 whenever the cache is empty.
     */
    var currentPage = -1

    override fun fetchProductCollection(
        page: Int,
        cacheSize: Int,
        forceRefresh: Boolean,
        code: Boolean
    ): Completable {
        // Deferred, so PageTask is asked for its Completable only when the chain is subscribed.
        val prepare = Completable.defer(PageTask(cacheSize, this))
        val cachedPage = dao.getPage(page, cacheSize)
        // The cached-page query is built when this method is called, and each result goes to
        // FavoritesCacheLoader together with page, cacheSize and forceRefresh.
        val loadPage = cachedPage.flatMapCompletable { FavoritesCacheLoader(this, page, cacheSize, forceRefresh).invoke(it) as Completable }
        // Preparation and loading run as one step in the serialized queue; on an unauthorized
        // failure, ProductIdsLoader supplies the retry for the same page and size.
        return withPageIndex(prepare.andThen(loadPage))
            .retryOnUnauthorized(
                devicesDataManager,
                code,
                ProductIdsLoader(this, page, cacheSize)
            )
    }

    override fun observeProductCollection(): Observable<PRODUCT_COLLECTION> {
        return dao.observeAll().map {
            // An empty cache reports page 0 with size 0 and resets currentPage, so the next
            // non-empty emission reports page 0 unless currentPage changes in between.
            if (it.isEmpty()) {
                currentPage = 0
                collectionConverter.mapItem(ProductCollectionPage(0, 0, it))
            } else {
                // Non-empty emissions use the last recorded page and the cache size read from dao
                // at the moment of each emission.
                collectionConverter.mapItem(ProductCollectionPage(currentPage, dao.getCacheSize(), it))
            }
        }
    }

    /**
     * Smart refresh wishlist
     * Reloads the favorite ids from the server and applies the pending local changes of the cached skus
     */
    override fun refreshWishlist(): Completable {
        val settings = dependencies.config
        val favorites = dependencies.service
            .getAllFavorites(settings.region, settings.locale)
            .handleBffMaybeErrors(dependencies.errorHandler)
        // Only a successful response rewrites the store; ignoreElement then drops the value, so
        // callers see only completion or an error.
        return favorites.doOnSuccess { response ->
            val productIds =
                response.result?.favorites?.keys.orEmpty()
                    .toMutableList()

            /*
             * Remove ids of cached skus that were unfavored locally
             * Add ids of cached skus that were favored locally
             */
            val removedIds = ArrayList<String>()
            val addedIds = ArrayList<String>()
            for (cache in dao.getAllCached()) {
                cache.skus?.forEach {
                    // isSynced must be exactly false, so a null flag counts as synced, and skus
                    // without an l2Id are skipped.
                    if (it.isSynced == false && it.l2Id != null) {
                        if (it.isFavorite) {
                            addedIds += it.l2Id!!
                        } else {
                            removedIds += it.l2Id!!
                        }
                    }
                }
            }

            // Removals are applied before additions, so an id in both lists ends up present; for
            // example, server [a, b] with removed [b] and added [c] gives [a, c].
            productIds.removeAll(removedIds)
            productIds.addAll(addedIds)

            // The store is replaced as a whole rather than diffed, and the subject emits the same
            // merged list.
            idStore.clearFavorites()
            idStore.addFavorites(ArrayList(productIds))
            favoritesSubject.onNext(favoritesConverter.mapItem(productIds))
        }.ignoreElement()
    }

    override fun updateProducts(ids: List<ProductIds>, code: Boolean): Completable {
        // The store and the subject change as soon as this method is called, before the returned
        // Completable is subscribed; only the cache deletion waits its turn.
        idStore.removeFavorites(ArrayList(ids.mapNotNull { it.l2Id }))
        favoritesSubject.onNext(
            favoritesConverter.mapItem(idStore.getFavoriteIds())
        )
        // A failing cache deletion still completes; the retry calls this method again with code
        // false, which also reapplies the store change and the emission.
        return withPageIndex(dao.deleteByKeys(ids).onErrorComplete())
            .retryOnUnauthorized(devicesDataManager, code) {
                updateProducts(ids = ids, code = false)
            }
    }

    override fun registerBackInStock(l2Id: String, code: Boolean): Completable {
        val settings = dependencies.config
        val request = dependencies.service
            .addBackInStock(settings.region, settings.locale, BackInStockL2Id(l2Id), true)
            .convertHttpErrors(dependencies.errorHandler)
        // HTTP failures are mapped by the shared error handler, and the retry repeats the
        // registration with code false.
        return request.retryOnUnauthorized(devicesDataManager, code) { registerBackInStock(l2Id, code = false) }
    }

    override fun updateProductWithStock(
        l1Id: String?,
        colorCode: String?,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?,
        isRepresentative: Boolean?
    ): Completable {
        // Goes through removeFavorites with code true, so the l2Id is added to the store and the
        // matching cached rows are removed.
        return removeFavorites(
            mutableListOf(
                ProductIds(
                    l1Id = l1Id,
                    colorCode = colorCode,
                    sizeCode = sizeCode,
                    pldCode = pldCode,
                    l2Id = l2Id,
                    isRepresentative = isRepresentative
                )
            ),
            code = true
        )
    }

    override fun clearProducts(): Completable {
        // fromAction delays the clear until subscription, unlike updateProducts and
        // removeFavorites, which change the store as soon as they are called.
        return Completable.fromAction {
            idStore.clearFavorites()
            // Emitted only after the store has been cleared.
            favoritesSubject.onNext(favoritesConverter.mapItem(emptyList()))
        }
    }

    override fun getFavoriteProducts(): Observable<FAVORITE_ALL> {
        // hide stops callers from pushing values into the subject; each new subscriber first
        // receives the latest favorite list.
        return favoritesSubject.hide()
    }

    override fun updateProductByColor(
        l1Id: String?,
        colorCode: String?,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?
    ): Completable {
        // Takes the same path as updateProducts with a single id whose isRepresentative is null.
        return updateProducts(
            ids = mutableListOf(
                ProductIds(
                    l1Id = l1Id,
                    colorCode = colorCode,
                    sizeCode = sizeCode,
                    pldCode = pldCode,
                    l2Id = l2Id,
                    isRepresentative = null
                )
            ),
            code = true
        )
    }

    fun removeFavorites(ids: List<ProductIds>, code: Boolean): Completable {
        // Adds the l2Ids to the store and emits the new list as soon as this is called, then
        // removes the matching cache rows in the serialized queue and ignores their errors. Ids
        // without an l2Id affect only the cache.
        idStore.addFavorites(ArrayList(ids.mapNotNull { it.l2Id }))
        favoritesSubject.onNext(favoritesConverter.mapItem(idStore.getFavoriteIds()))
        return withPageIndex(dao.removeByIds(ids).onErrorComplete())
            .retryOnUnauthorized(devicesDataManager, code) {
                removeFavorites(ids = ids, code = false)
            }
    }

    /**
     * Add all the ids to the collection, either as income or non income item
     */
    fun addCollectionProducts(
        code: Boolean,
        ids: List<ProductIds>
    ): Completable {
        // Parse Product Ids with income flag
        val productsIds = ids.map {
            // Every id must carry both l2Id and isRepresentative, or the map throws.
            CollectionProductsIdsV2(it.l2Id!!, isRepresentative = it.isRepresentative!!)
        }
        val settings = dependencies.config
        // The retry rebuilds the request from the original ids with code false.
        return dependencies.service
            .addFavorites(settings.region, settings.locale, productsIds.toMutableList(), true)
            .convertHttpErrors(dependencies.errorHandler)
            .retryOnUnauthorized(devicesDataManager, code) { addCollectionProducts(false, ids) }
    }

    /**
     * Sends ids unchanged to the service's removeFavorites endpoint; on an unauthorized failure,
     * ReloadIdsAction calls this method again with code false.
     */
    fun removeBackInStock(ids: String, code: Boolean): Completable {
        val settings = dependencies.config
        val request = dependencies.service
            .removeFavorites(settings.region, settings.locale, ids, true)
            .convertHttpErrors(dependencies.errorHandler)
        return request.retryOnUnauthorized(
            devicesDataManager,
            code,
            ReloadIdsAction(this, ids)
        )
    }

    companion object {

        /**
         * Runs [completable] only after all earlier wrapped completables have finished,
         * then lets the next one run
         */
        private fun withPageIndex(
            completable: Completable
        ): Completable {
            // The ticket is taken when this method is called, not on subscription, so order
            // follows call order. For example, tickets 0 and 1 run in that order, and the second
            // waits until the first emits 1 from doFinally. Each returned Completable must be
            // subscribed and must end or be disposed, because only its doFinally lets later
            // tickets run.
            val state = SyncState.getInstance()
            val currentIndex = synchronized(state) { state.counter++ }
            // any completes as soon as the subject, which replays its latest value, shows this
            // ticket.
            val waitForTurn = state.subject.any(IntValueMatcher(currentIndex)).ignoreElement()
            val withItem = waitForTurn.andThen(completable)
            return withItem.doFinally {
                state.subject.onNext(currentIndex + 1)
            }
        }
    }

    /**
     * Helper class use int as sync index
     */
    private class SyncState private constructor() {
        /**
         * Next ticket to hand out; withPageIndex changes it only while holding this instance's
         * monitor.
         */
        var counter = 0

        /**
         * Holds the ticket that may run now; it starts at 0, so the first caller runs at once.
         */
        val subject = BehaviorSubject.createDefault(counter)

        class SyncLock

        companion object {
            private val lock = SyncLock()

            private var instance: SyncState? = null

            /**
             * One instance is shared by every CollectionRepository in the process; it is created
             * lazily under the lock, with a second null check inside.
             */
            fun getInstance(): SyncState {
                return instance ?: synchronized(lock) {
                    instance ?: SyncState().also {
                        instance = it
                    }
                }
            }
        }
    }
}
