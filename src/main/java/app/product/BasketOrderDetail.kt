/*
 * Holds a basket's item count, currency and Float subtotal, alteration and total prices.
 */
package app.product

data class BasketOrderDetail(
    val basketId: String,
    val count: Int,
    val currency: String,
    val subtotalPrice: Float,
    val alterationTotalPrice: Float,
    val hasAlteration: Boolean,
    val totalPrice: Float
)
