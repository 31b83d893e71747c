package app.product

data class ProductMultiBuy2(
    val promoId: String,
    var listPageUrl: String,
    val description: String
) {
    /** The promo id under the name the product detail view model checks for a multibuy. */
    val name get() = promoId

    /**
     * Logs under the name ProductMultiBuy rather than this class's name.
     */
    override fun toString(): String =
        "ProductMultiBuy(promoId=$promoId, listPageUrl=$listPageUrl, description=$description)"
}
