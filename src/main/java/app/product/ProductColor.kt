package app.product

/**
 * hidden is nullable despite its false default, so null needs handling apart from false.
 */
data class ProductColor(
    val code: String,
    val displayCode: String?,
    val filterCode: String?,
    val name: String?,
    val isFavorite: Boolean,
    val hidden: Boolean? = false
) {
    /** The product state update reads the favourite flag under this name. */
    val favorite get() = isFavorite
}

/** The colour of a product or SKU as the detail and scan screens name it. */
typealias ProductColorSummary = ProductColor
