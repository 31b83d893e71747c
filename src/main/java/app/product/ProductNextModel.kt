package app.product

data class ProductNextModel(
    val totalCount: Int,
    override val items: MutableList<ProductItem2>
) : ProductItemListBase(items) {
    /**
     * Always null and declared outside the constructor, so equals ignores it and the hash gains 0.
     */
    val title: String? = null

    override fun getProductItems(): List<ProductItem2> = items

    // The title takes part in the hash between the count and the items.
    override fun hashCode(): Int =
        (totalCount.hashCode() * 31 + (title?.hashCode() ?: 0)) * 31 + items.hashCode()

    override fun toString(): String =
        "ProductNextModelBusinessModel(totalCount=$totalCount, title=$title, items=$items)"
}
