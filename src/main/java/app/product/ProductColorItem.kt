package app.product

data class ProductColorItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    val filterCode: String,
    val productImage: ProductImage2?,
    val chipUrl: String?,
    val isAvailable: Boolean,
    val isFavorite: Boolean
) {
    /**
     * Computed once at construction: "09" and "BLACK" give "09 BLACK"; a null name prints "null".
     */
    val displayName: String = "$displayCode $name"

    /** The colour code under the name the product detail view model reads. */
    val colorCode get() = code

}
