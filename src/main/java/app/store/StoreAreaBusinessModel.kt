package app.store

/**
 * @property _areas Contain area data and the element contains areaCode and areaName.
 */
data class StoreAreaBusinessModel(
    private val _areas: ArrayList<StoreAreaItemBusinessModel>?
) {
    /**
     * Same list instance exposed as read-only List; null input stays null.
     */
    val areas: List<StoreAreaItemBusinessModel>? = _areas
}
