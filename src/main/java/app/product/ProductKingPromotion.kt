/*
 * Holds a promotion id and its description; ProductKingPromotion2 names the same type.
 */
package app.product

data class ProductKingPromotion(
  val promoId: String,
  val description: String
)

typealias ProductKingPromotion2 = ProductKingPromotion
