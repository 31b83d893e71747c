package app.banner

data class ProductListBusinessModel(
    val unfilteredItems: List<ProductItem2>,
    val totalCount: Int? = null,
    val title: String? = null,
    val aggregations: ProductAggregations2? = null,
    val relaxedQueries: List<String>? = null,
    val relaxedQueryItems: List<QueryRelaxationItemData>? = null
) {

    val items = unfilteredItems

    val products get() = items

    /** The detail screen's next-model and collection streams read the items as a call. */
    fun products() = items

    /**
     * Drops items with no name or no currency, then removes equal duplicates, keeping the first.
     */
    fun distinctItems() = items.filter {
        it.name?.isNotEmpty() == true &&
            it.currency != null
    }.distinct()

}
