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
    override fun toString(): String =
        "ProductPld(code=$code, displayCode=$displayCode, name=$name, hidden=$hidden)"
}
