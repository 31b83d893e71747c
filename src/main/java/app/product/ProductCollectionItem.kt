/*
 * Holds one product's listing data, with every field nullable, and builds an observable favorite
 * flag from isFavorite when the object is constructed.
 */
package app.product

import androidx.databinding.ObservableBoolean

//TODO: Not clean data shouldn't have reference to UI model like ObservableBoolean
data class ProductCollectionItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: List<ProductFlag2>?,
    val discount: Boolean?,
    var isFavorite: Boolean?,
    val colorChip:List<String>?,
    val l1Id: String?,
    val colorCode:String?,
    val l2Id: String?,
    val priceGroupSequence:String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val analyticsEventCategory:String?,
) {
    /**
     * Seeded once from isFavorite, so a null isFavorite gives false, and later assignments to
     * isFavorite do not update this flag.
     */
    val favoriteState = ObservableBoolean(isFavorite == true)
}

typealias ProductCollectionItem2 = ProductCollectionItem
