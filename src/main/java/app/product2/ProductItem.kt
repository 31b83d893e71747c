/*
 * Describes one product entry of a product list layout: name, price and dual price, image, colour
 * chips, ratings, flags and favourite state, all fixed at construction, plus one mutable presenter
 * flag. l2Id and colorCode expose repL2Id and repColorCode under shorter names.
 */
package app.product2

import androidx.fragment.app.ProductListLayoutData
import app.product.ProductFlag2
import androidx.databinding.ObservableBoolean

data class ProductItem2(
    val name: String, // product name
    val currency: String,
    val price: Float,
    val discounted: Boolean,
    val imageUrl: String,
    val productId: String,
    val l1Id: String,
    val repL2Id: String?,
    val colorChip: List<String>,
    val rateCount: Int,
    val rateCountText : String,
    val rateAverage: Float,
    val gender: String?,
    val repColorDisplayCode : String,
    val repColorCode : String,
    val flags: List<ProductFlag2>?,
    val sizeRange: String?,
    val isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val storeStockOnly: Boolean?
) : ProductListLayoutData()
 {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; an item made by
     * withFavorite starts with null here.
     */
    var presenter : ObservableBoolean? = null
    val l2Id get() = repL2Id
    val colorCode get() = repColorCode

    companion object {
        /** Copies the item with only the favourite state replaced, as Item.withFavorite does. */
        @JvmStatic
        fun withFavorite(item: ProductItem2, isFavorite: Boolean): ProductItem2 = item.copy(isFavorite = isFavorite)
    }
}
