package app.favorite

/**
 * One favourite as the favourites query returns it: the product, its chosen colour, size and
 * length, and whether it was removed locally since the last sync.
 */
data class FavoriteProduct(
    val productId: String,
    val l1Id: String,
    val l2Id: String?,
    val colorCode: String,
    val colorName: String,
    val colorChips: Map<String, String>,
    val sizeCode: String?,
    val sizeName: String,
    val size: String,
    val pldCode: String?,
    val pld: String,
    val genderName: String?,
    val isRepresentative: Boolean,
    val isRemoved: Boolean
) {
    // The names the product screens read them by: the chosen variant, whether it was removed
    // locally, and whether it is the product's representative variant.
    val pldId: String?
        get() = l2Id

    val hidden: Boolean
        get() = isRemoved

    val isDefaultSku: Boolean
        get() = isRepresentative

    // The product lists match their items against a favourite under these names.
    val isL2Match: Boolean get() = l2Id != null
    val hasL2Id: Boolean get() = isL2Match
    val colorMatch: Boolean get() = !isRemoved
    val isValid: Boolean get() = colorMatch
    val colorDisplayCode: String get() = colorCode
    val colorDisplayCodeAlt: String get() = colorCode
    val favoriteFlag: Boolean get() = !isRemoved
    val isFavorite: Boolean get() = favoriteFlag
    val matchesByProductId: Boolean get() = isL2Match
    val isActive: Boolean get() = colorMatch
    val productCode: String get() = l1Id
    val variantCode: String get() = colorCode
    // The cart dialog's recommendations match on these.
    val matchByItemCode: Boolean get() = isL2Match
    val itemCode: String? get() = l2Id
    val isEnabled: Boolean get() = colorMatch
}
