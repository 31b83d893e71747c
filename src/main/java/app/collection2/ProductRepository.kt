/*
 * Serves the product collection from the local data source while filling it from the collection
 * service. fetchProductCollection runs a deferred ProductCollectionAction, then loads the stored
 * page for ProductCollectionFetcher. observeProductCollection re-emits stored products as pages
 * through collectionMapper. Update calls retry through retryPolicy on unauthorized errors and end
 * quietly on any error, while the wishlist, clear and favourite calls return fixed results.
 */
package app.collection2

import api.client.ModelConverter
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import app.collection.CollectionProductsApi
import app.favorite.sync.ProductCacheDao
import app.collection2.ProductIds as ProductIds2
import com.quamenix.data.product.entity.local.ProductCollectionPage as ProductCollectionCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ProductRepository<PRODUCT_COLLECTION : Any, FAVORITE_ALL : Any>(
    val requestFactory: CollectionProductsApi,
    val collectionMapper: ModelConverter<PRODUCT_COLLECTION, ProductCollectionCache>,
    val favoriteMapper: ModelConverter<FAVORITE_ALL, List<String>>,
    val retryPolicy: DeviceAuthRepository,
    val localDataSource: ProductCacheDao,
) : ProductRepositoryApi<PRODUCT_COLLECTION, FAVORITE_ALL> {

    /**
     * Set by ProductCollectionMapper on each fetched page and reset to 0 by an empty observed
     * list; it stays -1 until either happens.
     */
    var totalCount: Int = -1

    override fun refreshWishlist(): Completable {
        return Completable.complete()
    }

    override fun updateProducts(
        productsToUpdate: List<ProductIds2>,
        autoRetry: Boolean
    ): Completable {
        // The retry action calls this method again with autoRetry false, and onErrorComplete turns
        // any remaining error into completion.
        return localDataSource.updateByColor(productsToUpdate)
            .retryOnUnauthorized(
                authRepository = retryPolicy,
                shouldRetry = autoRetry
            ) {
                updateProducts(
                    productsToUpdate,
                    false
                )
            }
            .onErrorComplete()
    }

    /**
     * Throws as soon as it is called, before any Completable exists, so subscribers never receive
     * this as an error signal.
     */
    override fun registerBackInStock(email: String, autoRetry: Boolean): Completable {
        throw UnsupportedOperationException("`registerBackInStock` is not available for v1.")
    }

    override fun clearProducts(): Completable {
        return Completable.complete()
    }

    /**
     * Wraps the ids in a single ProductIds and updates it with autoRetry true.
     */
    override fun updateProductWithStock(
        l1Id: String?,
        colorCode: String?,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?,
        isRepresentative: Boolean?
    ): Completable {
        return updateProductsNow(
            productsToUpdate = listOf(
                ProductIds2(
                    l1Id = l1Id,
                    colorCode = colorCode,
                    sizeCode = sizeCode,
                    pldCode = pldCode,
                    l2Id = l2Id,
                    isRepresentative = isRepresentative
                )
            ),
            autoRetry = true
        )
    }

    /**
     * Same retry and error handling as updateProducts, but through updateWithStock.
     */
    fun updateProductsNow(productsToUpdate: List<ProductIds2>, autoRetry: Boolean): Completable {
        return localDataSource.updateWithStock(productsToUpdate)
            .retryOnUnauthorized(
                authRepository = retryPolicy,
                shouldRetry = autoRetry
            ) {
                updateProductsNow(
                    productsToUpdate,
                    false
                )
            }
            .onErrorComplete()
    }

    /**
     * concatArray subscribes to the page load only after the deferred action completes. The retry
     * refetches with mergeLocal false whatever was passed here.
     */
    override fun fetchProductCollection(
        limit: Int,
        offset: Int,
        mergeLocal: Boolean,
        autoRetry: Boolean
    ): Completable {
        return Completable.concatArray(
            Completable.defer(ProductCollectionAction(offset, this, 0)),
            localDataSource.loadProducts(limit, offset).flatMapCompletable(ProductCollectionFetcher(this, limit, offset, mergeLocal))
        )
            .retryOnUnauthorized(
                retryPolicy,
                autoRetry,
                ProductCollectionRequest(
                    this,
                    limit,
                    offset
                )
            )
    }

    /**
     * Emits once: the mapper's conversion of an empty id list.
     */
    override fun getFavoriteProducts(): Observable<FAVORITE_ALL> {
        return Observable.just(favoriteMapper.convert(emptyList()))
    }

    /**
     * Runs for every emission of the stored products, and the offset is read from the data source
     * each time.
     */
    override fun observeProductCollection(): Observable<PRODUCT_COLLECTION> {
        return localDataSource.loadAllProducts()
            .map { products ->
                if (products.isEmpty()) {
                    totalCount = 0
                    // An empty store is reported as total 0 at offset 0, and it also resets
                    // totalCount.
                    collectionMapper.convert(ProductCollectionCache(0, 0, products))
                } else {
                    collectionMapper.convert(
                        ProductCollectionCache(
                            total = totalCount,
                            offset = localDataSource.currentOffset(),
                            items = products
                        )
                    )
                }
            }
    }

    /**
     * Like updateProductWithStock, but isRepresentative is null and the update goes through
     * updateProducts.
     */
    override fun updateProductByColor(
        l1Id: String?,
        colorCode: String?,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?
    ): Completable {
        return updateProducts(
            productsToUpdate = listOf(
                ProductIds2(
                    l1Id = l1Id,
                    colorCode = colorCode,
                    sizeCode = sizeCode,
                    pldCode = pldCode,
                    l2Id = l2Id,
                    isRepresentative = null
                )
            ),
            autoRetry = true
        )
    }

}
