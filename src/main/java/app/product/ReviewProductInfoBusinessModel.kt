/*
 * Holds a product's id, name and price group, plus a flower flag and a write-review flag.
 */
package app.product

data class ReviewProductInfoBusinessModel(
        val productId: String,
        val productName: String,
        val priceGroup: String,
        val isFlower: Boolean,
        val writeReviewAvailable: Boolean
)
