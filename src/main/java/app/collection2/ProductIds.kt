/*
 * Holds a product's nullable identifier codes, plus an optional representative flag and sort
 * index.
 */
package app.collection2

data class ProductIds(
    val l1Id: String?,
    val colorCode: String?,
    val sizeCode: String?,
    val pldCode: String?,
    val l2Id: String?,
    val isRepresentative: Boolean? = null,
    val sortIndex: Int? = null
)
