/*
 * Layout kinds, each tied to its wire string.
 */
package app.catalogue.model

enum class LayoutType2(val value: String) {
  THREE_COLUMN("threeColumn"),
  THREE_COLUMN_SMALL("threeColumnSmall"),
  FOUR_COLUMN("fourColumn"),
  FOUR_COLUMN_SMALL("fourColumnSmall"),
  WITH_PRODUCT_COLLECTION("withProductCollection"),
  SINGLE_MEDIA("singleMedia"),
  UNDEFINED("");

  companion object {
    /**
     * The match is exact and case-sensitive, so "fourColumn" gives FOUR_COLUMN, while "FourColumn"
     * or any unknown string gives UNDEFINED.
     */
    fun fromValue(value: String): LayoutType2 {
      return values().firstOrNull { it.value == value } ?: LayoutType2.UNDEFINED
    }
  }
}
