package app.collection2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Type parameters are the mapped result types for the product collection and the favorite list.
 */
interface ProductRepositoryApi<PRODUCT_COLLECTION : Any, FAVORITE_ALL : Any> {
    fun refreshWishlist(): Completable
    /**
     * A call with autoRetry false is itself a retry and is not retried again.
     */
    fun updateProducts(productsToUpdate: List<ProductIds>, autoRetry: Boolean): Completable
    fun registerBackInStock(
        email: String,
        autoRetry: Boolean
    ): Completable

    fun clearProducts(): Completable

    fun fetchProductCollection(
        limit: Int,
        offset: Int,
        mergeLocal: Boolean,
        autoRetry: Boolean
    ): Completable

    fun getFavoriteProducts(): Observable<FAVORITE_ALL>

    fun observeProductCollection(): Observable<PRODUCT_COLLECTION>

    fun updateProductWithStock(
        l1Id: String?,
        colorCode: String?,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?,
        isRepresentative: Boolean?
    ): Completable

    fun updateProductByColor(
        l1Id: String?,
        colorCode: String?,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?
    ): Completable

    // The names the favourite screens call them by.
    fun observeFavorites(): Observable<PRODUCT_COLLECTION> = observeProductCollection()

    fun observeFavoriteL2Ids(): Observable<FAVORITE_ALL> = getFavoriteProducts()

    fun fetchFavorites(limit: Int, offset: Int, autoRetry: Boolean): Completable =
        fetchProductCollection(limit, offset, false, autoRetry)

    /** The recommendation list's names for the favourites and their pages. */
    fun wishlistData(): Observable<FAVORITE_ALL> = getFavoriteProducts()

    fun favoriteItemChanges(): Observable<PRODUCT_COLLECTION> = observeProductCollection()

    /** The cart dialog's recommendations' names for the favourites and their pages. */
    fun observeFavoriteAll(): Observable<FAVORITE_ALL> = getFavoriteProducts()

    fun favoriteQuery(): Observable<PRODUCT_COLLECTION> = observeProductCollection()

    /** The membership use case's name for forgetting the favourites at logout. */
    fun initiate(): Completable = clearProducts()

    object ProductCollectionDefaults {
        /**
         * Calls [ProductRepositoryApi.fetchProductCollection] with default arguments.
         * @param limit maximum number of items to return per page
         * @param offset starting point within the collection
         * @param autoRetry control retry
         */
        fun fetchProductCollectionWithDefaults(
            repository: ProductRepositoryApi<*, *>,
            limit: Int = 20,
            offset: Int = 0,
            mergeLocal: Boolean = false,
            autoRetry: Boolean = true
        ): Completable {
            // mergeLocal defaults to false, so locally stored state is not carried over to fetched
            // products unless asked.
            return repository.fetchProductCollection(limit, offset, mergeLocal, autoRetry)
        }
    }
}
