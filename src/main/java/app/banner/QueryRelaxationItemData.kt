package app.banner

/**
 * Groups the product items returned for one relaxed query, which may be null.
 */
data class QueryRelaxationItemData(
    val query: String?,
    val items: List<ProductItem2>
)
