/*
 * Holds the identifiers of a product within a collection; only l1Id and colorCode are required.
 */
package app.catalogue.model2

data class CollectionProductIds(
  val l1Id: String,
  val colorCode: String,
  val sizeCode: String?,
  val pldCode: String?,
  val l2Id: String? = null,
  val isRepresentative: Boolean = false,
  val productId: String? = null
)
