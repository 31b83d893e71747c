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
}
