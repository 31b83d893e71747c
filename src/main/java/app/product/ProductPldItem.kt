/*
 * Holds a pld's name, code, display code, hidden flag and availability.
 */
package app.product

data class ProductPldItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    val hidden: Boolean,
    val isAvailable: Boolean
)
