package app.favorite

/**
 * l2Ids may be null, which is distinct from an empty list.
 */
data class FavoriteAllBusinessModel(
    val l2Ids: List<String>?,
) {
    /** The recommendation list's name for the favourites' ids. */
    val productIds: List<String>? get() = l2Ids

    /** The cart dialog's recommendations' name for them. */
    val itemCodes: List<String>? get() = l2Ids
}
