package app.product

/**
 * The product's selection handed to the store list: the selected SKU (code, l2 id), its colour,
 * size and pld, and the filters the store inventory request is made with.
 */
data class SelectedStoreItem(
    val productPrice: Float,
    val color: String?,
    val size: String?,
    val pld: String?,
    val colorId: String?,
    val sizeDisplayCode: String?,
    val pldDisplayCode: String?,
    val sizeDisplayValue: String?,
    val pldDisplayValue: String?,
    val badgeId: String?,
    val skuFilters: ArrayList<String>?,
    val gender: String?,
    val productSelectedSkuCode: String?,
    val productSelectedSkuL2Id: String?,
    val priceGroupSequence: String?
)
