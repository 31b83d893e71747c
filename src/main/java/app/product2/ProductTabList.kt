package app.product2

import java.io.Serializable

// ─── Data Model ─────────────────────────────────────────────────────────────
data class ProductTabList(
    val title: String? = null,
    val titleRes: Int? = null,
    val items: List<Item>,
    val selectedId: Int? = null
):Serializable{
    /**
     * Items are serialized with the tab list, so Item and all its fields must stay Serializable.
     */
    data class Item(
        val id: Int,
        val tabName: String,
        val genderId: Int? = null,
        val classId: Int? = null,
        val categoryId: Int? = null,
        val targetKey: String? = null,
        val category: String? = null,
        val genderKey: String? = null,
        val classKey: String? = null,
        val categoryKey: String? = null,
        val colorFilter: String? = null,
        val flagFilter: String? = null,
        val sizeFilter: String? = null,
        val sortFilter: String? = null,
        val priceFilter: String? = null
    ):Serializable
}
