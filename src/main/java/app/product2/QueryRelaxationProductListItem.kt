package app.product2

/**
 * query may be null; productList holds the items shown for it.
 */
data class QueryRelaxationProductListItem(val query: String?, val productList: List<ProductItem2>)

/** A relaxed query with its products, as the list and its cells name it. */
typealias QueryRelaxationItem = QueryRelaxationProductListItem
