package app.collection2

/**
 * Type parameters are the mapped result types for the product collection and the favorite list.
 */
interface ProductRepositoryApi<PRODUCT_COLLECTION : Any, FAVORITE_ALL : Any> {
    fun complete2(): cp.b_2
    /**
     * A call with autoRetry false is itself a retry and is not retried again.
     */
    fun updateProducts(productsToUpdate: List<ProductIds2>, autoRetry: Boolean): cp.b_2
    fun registerBackInStock(
        email: String,
        autoRetry: Boolean
    ): cp.b_2

    fun clearProducts(): cp.b_2

    fun fetchProductCollection(
        limit: Int,
        offset: Int,
        mergeLocal: Boolean,
        autoRetry: Boolean
    ): jp.r_2

    fun getFavoriteProducts(): cp.j_2<FAVORITE_ALL>

    fun observeProductCollection(): cp.j_2<PRODUCT_COLLECTION>

    fun updateProductWithStock(
        l1Id: String,
        colorCode: String,
        sizeCode: String,
        pldCode: String,
        l2Id: String,
        isRepresentative: Boolean?
    ): cp.b_2

    fun updateProductByColor(
        l1Id: String,
        colorCode: String,
        sizeCode: String,
        pldCode: String,
        l2Id: String
    ): cp.b_2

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
        ): cp.b_2 {
            // mergeLocal defaults to false, so locally stored state is not carried over to fetched
            // products unless asked.
            return repository.fetchProductCollection(limit, offset, mergeLocal, autoRetry)
        }
    }
}
