package favorite

/** One page of favourite products: the page number, the total the server reported and the items. */
data class ProductPage(
    val page: Int,
    val total: Int,
    val items: List<ProductItem>
)
