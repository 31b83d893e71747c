package app.product

/**
 * price, dualPrice and rateAverage are Float, so decimals such as 19.99 are held only
 * approximately.
 */
data class ProductItem(
  val name: String
  , val currency: String
  , val price: Float
  , val discounted: Boolean
  , val imageUrl: String
  , val productId: String
  , val l1Id: String
  , val repL2Id: String?
  , val colorChip: List<String>
  , val rateCount: Int
  , val rateCountText: String
  , val rateAverage: Float
  , val gender: String?
  , val repColorDisplayCode: String
  , val repColorCode: String
  , val flags: List<ProductFlag>?
  , val sizeRange: String?
  , val isFavorite: Boolean
  , val priceGroupSequence: String?
  , val dualPrice: Float?
  , val dualPriceCurrency: String?
)

/** A product of a next-model or collection list as the detail screen names it. */
typealias ProductItem2 = ProductItem
