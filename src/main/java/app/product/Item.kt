/*
 * Models one listed product with its name, image, prices in two currencies, flags, colour chips
 * and category ids, all nullable. The constructor fields cannot change, so a new favourite state
 * is either recorded in isFavoriteUpdated or produces a new item through withFavorite.
 */
package app.product

import androidx.databinding.ObservableBoolean

data class Item(val name : String?,
                val mainImageUrl : String?,
                val currency : String?,
                val price : Float?,
                val productId : String?,
                val flags : List<ProductFlag2>?,
                val discounted : Boolean?,
                val isFavorite : Boolean?,
                val colorChip : List<String>?,
                val l1Id: String?, val colorCode: String?, val l2Id: String?,
                val dualPrice: Float?, val dualPriceCurrency: String?,
                val priceGroupSequence: String?)
{
    /**
     * Declared in the class body, so neither this nor isFavoriteUpdated takes part in equals,
     * hashCode, toString or copy.
     */
    var productBadge: ObservableBoolean? = null

    /** The favourite state the user last set on the item's checkbox. */
    var isFavoriteUpdated: Boolean? = null

    companion object {
        // Copies the item with only the favourite state replaced.
        @JvmStatic
        fun withFavorite(item: Item, isFavorite: Boolean?): Item {
            // Only constructor fields are passed, so productBadge and isFavoriteUpdated start as
            // null on the returned item.
            return Item(item.name, item.mainImageUrl, item.currency, item.price,
                        item.productId, item.flags, item.discounted, isFavorite,
                        item.colorChip, item.l1Id, item.colorCode, item.l2Id,
                        item.dualPrice, item.dualPriceCurrency, item.priceGroupSequence)
        }
    }
}
