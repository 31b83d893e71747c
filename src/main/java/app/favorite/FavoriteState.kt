package app.favorite

/**
 * One read of the member's favourites, a page of them, as the scan screen marks the products it
 * lists: [total] favourites in all, this page from [offset].
 */
data class FavoriteState(
    val total: Int,
    val offset: Int,
    val items: List<FavoriteProduct>
) {
    fun favorites(): List<FavoriteProduct> = items

    val favorites: List<FavoriteProduct>
        get() = items

    val products: List<FavoriteProduct>
        get() = items

    fun collectionItems(): List<FavoriteProduct> = items

}
