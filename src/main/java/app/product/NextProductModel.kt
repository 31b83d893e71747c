/*
 * Pairs a nullable product id with its price group strings.
 */
package app.product

data class NextProductModel (val id: String?,
                             val priceGroups: List<String>)
