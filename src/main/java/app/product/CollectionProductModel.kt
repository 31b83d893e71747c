/*
 * Holds a product id together with the price group it belongs to.
 */
package app.product

data class CollectionProductModel (val id: String, val priceGroup: String)
