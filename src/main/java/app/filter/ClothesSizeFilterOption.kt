/*
 * One size choice: an optional label plus its required size code.
 */
package app.filter

data class ClothesSizeFilterOption(
    val name: String?,
    val sizeCode: String

)
