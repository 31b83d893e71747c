package app.product

data class ProductCode(
    val code: String?,
    val displayCode: String?,
    val name: String?,
    val hidden: Boolean?
) {
    /**
     * Logs as ProductPld although this class is ProductCode.
     */
    // A pld as the product detail view model reads it: its name, code, display code and hidden flag.
    val productId get() = name
    val summaryImageUrl get() = code
    val categoryCode get() = displayCode
    val status get() = hidden

    override fun toString(): String =
        "ProductPld(code=$code, displayCode=$displayCode, name=$name, hidden=$hidden)"
}
