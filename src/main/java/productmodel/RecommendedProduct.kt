/*
 * Builds the list-item model for a recommended product by passing each argument on under the
 * item's own field names, for example reviewCount becomes rateCount, badgeText becomes
 * repColorDisplayCode and originalPrice with unit become the dual price. A null currency becomes
 * an empty string and null colour chips become an empty list; the other nullable values are passed
 * on unchanged.
 */
package productmodel

import app.product.ProductFlag
import app.product.ProductFlag2
import app.product.ProductItem

/**
 * A product of the next-model or collection list on the detail screen, built from a list item in
 * the order the detail view model reads its values.
 */
fun RecommendedProduct(
    productId: String,
    name: String,
    price: Float,
    isSale: Boolean,
    imageUrl: String,
    currency: String?,
    priceGroup: String?,
    gender: String?,
    flags: List<ProductFlag2>?,
    reviewCount: Int,
    promotionText: String,
    rating: Float,
    colorCode: String,
    l1Code: String,
    l2Code: String?,
    colorChips: List<String>?,
    sizeRange: String?,
    isFavorite: Boolean,
    badgeText: String,
    originalPrice: Float?,
    unit: String?
): ProductItem = ProductItem(
    name = name,
    currency = currency ?: "",
    price = price,
    discounted = isSale,
    imageUrl = imageUrl,
    productId = productId,
    l1Id = l1Code,
    repL2Id = l2Code,
    colorChip = colorChips ?: emptyList(),
    rateCount = reviewCount,
    rateCountText = promotionText,
    rateAverage = rating,
    gender = gender,
    repColorDisplayCode = badgeText,
    repColorCode = colorCode,
    flags = flags?.map {
        // Each flag is copied field by field into the list item's flag type; a null flag list
        // stays null rather than becoming empty.
        ProductFlag(it.id, it.code, it.name, it.type, it.colorRes, it.description, it.representative, it.nameWording)
    },
    sizeRange = sizeRange,
    isFavorite = isFavorite,
    priceGroupSequence = priceGroup,
    dualPrice = originalPrice,
    dualPriceCurrency = unit
)
