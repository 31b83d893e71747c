/*
 * Holds lists of pickup items keyed by string, printed as ProductPickupBusinessModel.
 */
package app.product

data class ProductPickup2(
    val pickupItems: Map<String, List<ProductPickupItem>>
) {
    override fun toString(): String =
        "ProductPickupBusinessModel(pickupItems=$pickupItems)"
}
