package app.banner

import app.product.ProductFlag2 as ProductFlag
import androidx.databinding.ObservableBoolean

data class ProductItem2(
    val name: String?,
    val price: Float,
    val discounted: Boolean,
    val currency: String?,
    val imageUrl: String?,
    val productId: String,
    val l1id: String,
    val repL2Id: String?,
    val colorChip: List<String>?,
    val gender: String?,
    val repColorDisplayCode: String,
    val repColorCode: String,
    val flags: List<ProductFlag>?,
    val sizes: List<SizeOption>?,
    val rateAverage: Float?,
    val rateCount: Int?,
    var isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val storeStockOnly: Boolean?
) {
    /**
     * Seeded from isFavorite only at construction. Later assignments to isFavorite do not update
     * it.
     */
    val favoriteState = ObservableBoolean(isFavorite)

    // Counts above 999 are shown as "999+"
    val rateCountText = when {
        // A missing count shows as "0". For example, null gives "0" and 1000 gives "999+".
        rateCount == null -> "0"
        rateCount > 999 -> "999+"
        else -> rateCount.toString()
    }

    /** The recommendation list matches a favourite on these when it has no product id match. */
    val productCode get() = l1id
    val variantCode get() = repColorDisplayCode

    /** The detail screen's next-model and collection lists read the item under these names. */
    val isSale get() = discounted
    val priceGroup get() = priceGroupSequence
    val reviewCount get() = rateCount
    val promotionText get() = rateCountText
    val rating get() = rateAverage
    val colorCode get() = repColorCode
    val l1Code get() = l1id
    val l2Code get() = repL2Id
    val colorChips get() = colorChip
    val badgeText get() = repColorDisplayCode
    val originalPrice get() = dualPrice
    val unit get() = dualPriceCurrency

    companion object {
        /** The item as the search result mappers build it, under the search API's names. */
        operator fun invoke(
            name: String?,
            price: Float,
            isDiscount: Boolean,
            currency: String?,
            image: String?,
            productId: String,
            l1Id: String,
            l2Id: String?,
            chips: List<String>?,
            genderName: String?,
            displayCode: String,
            colorCode: String,
            flags: List<ProductFlag>?,
            sizes: List<SizeOption>?,
            reviewRate: Float?,
            reviewCount: Int?,
            isFavorite: Boolean,
            priceGroup: String?,
            dualPrice: Float?,
            dualPriceCurrency: String?,
            storeStockOnly: Boolean?
        ) = ProductItem2(
            name, price, isDiscount, currency, image, productId, l1Id, l2Id, chips, genderName, displayCode,
            colorCode, flags, sizes, reviewRate, reviewCount, isFavorite, priceGroup, dualPrice, dualPriceCurrency,
            storeStockOnly
        )
    }
}
