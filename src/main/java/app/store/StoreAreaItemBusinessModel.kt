package app.store

/**
 * @property areaCode The area code of the area.
 * @property areaName The name of the area.
 */
data class StoreAreaItemBusinessModel(
    val areaCode: Int,
    val areaName: String?
)
