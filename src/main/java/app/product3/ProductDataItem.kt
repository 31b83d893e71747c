/*
 * An immutable holder for a product's name, price, id and two category ids.
 */
package app.product3

data class ProductDataItem(
    val l2Id: String,
    val productName: String,
    val price: String,
    val productId: String,
    val l1Id: String,
)
