/*
 * Pairs a product id with its price group; both are required.
 */
package app.catalogue.model

data class ProductIdWithPriceGroup(val productId: String, val priceGroup: String)
