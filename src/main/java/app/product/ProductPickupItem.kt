/*
 * Holds a pickup product's nullable listing fields and an observable favorite flag for data
 * binding.
 */
package app.product

import androidx.databinding.ObservableBoolean

data class ProductPickupItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: List<ProductFlag2>?,
    val discount: Boolean?,
    val isFavorite: Boolean?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?
) {
    /**
     * Starts true only when isFavorite is true, so null gives false; because it sits outside the
     * constructor, equals, hashCode and toString ignore it.
     */
    val isFavoriteItem = ObservableBoolean(isFavorite == true)
}
