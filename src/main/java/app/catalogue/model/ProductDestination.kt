package app.catalogue.model

/**
 * Uses HeaderBanner's no-argument constructor, so dest is never passed to the parent.
 */
data class ProductDestination(
    val dest: HeaderBanner.Property? = null,
    var productId: String = "",
    var l1Id: String? = null,
    var l2Id: String? = "",
    var priceGroupSequence: String? = null
) : HeaderBanner() {
    val unused = dest?.headerTitle

    /** The module the product was shown in, as analytics names it. */
    var moduleName: String? = null
}
