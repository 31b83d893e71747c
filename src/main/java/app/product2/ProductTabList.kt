/*
 * Describes a set of product tabs: an optional title and title resource, the tab items with their
 * category keys and filter values, and the id of the selected tab. Both classes are Serializable,
 * so the whole list, items included, can go through Java serialization.
 */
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
     * One tab: its id and label, plus optional gender, class and category ids and keys, and the
     * filter strings it applies.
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

    /**
     * The catalog screens' form: the tabs of one level, the one selected given by its id.
     */
    constructor(tabTitle: String?, productTabList: List<Item>, selectedItemId: Int?, selectedItemLevel: Int) :
        this(title = tabTitle, items = productTabList, selectedId = selectedItemId)

    /**
     * The factory maps name to tabName and leaves targetKey, category and categoryKey null; named
     * arguments keep its sortFilter and priceFilter, declared in a different order, on the right
     * fields.
     */
    companion object {
        /** The catalog and ranking screens' name for a tab. */
        fun ProductTabItem(
            id: Int,
            name: String,
            genderId: Int? = null,
            classId: Int? = null,
            categoryId: Int? = null,
            colorFilter: String? = null,
            flagFilter: String? = null,
            sizeFilter: String? = null,
            priceFilter: String? = null,
            sortFilter: String? = null,
            genderKey: String? = null,
            classKey: String? = null
        ) = Item(
            id, name, genderId, classId, categoryId, genderKey = genderKey, classKey = classKey,
            colorFilter = colorFilter, flagFilter = flagFilter, sizeFilter = sizeFilter,
            sortFilter = sortFilter, priceFilter = priceFilter
        )
    }
}
