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

    /** The option group mapper's names: the method name, its PLU status and its lengths. */
    constructor(price: ProductAlterationPrice2?, alternationName: String, skuStatus: String, id: Int, images: List<String>) :
            this(id, alternationName, skuStatus, price, images)

    override fun toString(): String =
        "ProductAlterationMethod(id=$id, name=$name, plu=$plu, price=$price, lengths=$lengths" +
                ", displayName=$displayName)"

    // The alteration sheet lists each method by this label.
    val label: String get() = displayName
}
