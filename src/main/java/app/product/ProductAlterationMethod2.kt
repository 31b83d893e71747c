package app.product

/**
 * When not given, displayName falls back to name at construction.
 */
data class ProductAlterationMethod2(
        val id: Int,
        val name: String,
        val plu: String,
        val price: ProductAlterationPrice2?,
        val lengths: List<String>,
        val displayName: String = name
) {
    /** The method id, which the product detail view model reads as its code. */
    val code get() = id

    override fun toString(): String =
        "ProductAlterationMethod(id=$id, name=$name, plu=$plu, price=$price, lengths=$lengths" +
                ", displayName=$displayName)"

    // The alteration sheet lists each method by this label.
    val label: String get() = displayName
}
