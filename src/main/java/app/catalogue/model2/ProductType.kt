/*
 * Product classification parsed by exact string match; null or any other value, such as "Flower",
 * gives UNKNOWN.
 */
package app.catalogue.model2

//商品分類
enum class ProductType(val type: String) {
  FLOWER("flower"),
  UNKNOWN("unknown");

  companion object {
    fun fromString(type: String?): ProductType {
      if (type == FLOWER.type) return FLOWER
      if (type == UNKNOWN.type) return UNKNOWN
      return UNKNOWN
    }
  }
}
