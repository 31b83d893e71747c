package app.product

data class ProductStylingList(
    val titleRes: Int,
    val moreTitleRes: Int,
    val items: List<ProductStylingItem>
) {
    val itemCount = items.size
    /**
     * Expandable only above two items: three items gives true, two gives false.
     */
    val isExpandable = itemCount > 2

    companion object {
        /** [list] with its titles and the given items. */
        fun withItems(list: ProductStylingList, items: List<ProductStylingItem>) = list.copy(items = items)
    }
}
