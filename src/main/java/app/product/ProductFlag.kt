/*
 * Describes one product flag and copies lists of flags field by field into ProductFlag2.
 */
package app.product

import com.quamenix.data.product.entity.ProductFlags

data class ProductFlag(
  val id: Int,
  val code: String?,
  val name: String?,
  val type: String? = "",
  val flagColor: Int,
  val description: String? = "",
  val representative: Boolean = true,
  val nameWording: ProductFlags.NameWording? = null
) {
  /**
   * True when type is "price" or "price_flag" in any letter case; a null type gives false.
   */
  fun isPriceType(): Boolean {
    return type.equals("price", true) || type.equals("price_flag", true)
  }

  /**
   * A null list maps to null, not to an empty list; order and count are kept.
   */
  companion object {
    /** The same flags as the screens' ProductFlag2, whose colorRes is this flagColor resource. */
    @JvmStatic
    fun toFlags2(flags: List<ProductFlag>?): List<ProductFlag2>? =
      flags?.map { ProductFlag2(it.id, it.code, it.name, it.type, it.flagColor, it.description, it.representative, it.nameWording) }
  }
}
