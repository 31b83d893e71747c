package app.favorite

/**
 * l2Ids may be null, which is distinct from an empty list.
 */
data class FavoriteAllBusinessModel(
    val l2Ids: List<String>?,
)
