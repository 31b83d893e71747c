/*
 * Records a selected store item: its price, the colour, size and pld names, codes and display
 * codes, SKU filters, item name, and selected SKU identifiers.
 */
package app.product

data class SelectedIStoreItem(
    val productPrice: Double,
    val colorName: String?,
    val sizeName: String?,
    val pldName: String?,
    val colorCode: String?,
    val sizeCode: String?,
    val pldCode: String?,
    val colorDisplayCode: String?,
    val sizeDisplayCode: String?,
    val pldDisplayCode: String?,
    val skuFilters: List<String>,
    val itemName: String?,
    val productSelectedSkuCode: String?,
    val productSelectedSkuL2Id: String?,
    val priceGroupSequence: String?
)
