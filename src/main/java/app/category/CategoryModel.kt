/*
 * A category menu tree: each parent entry holds its child entries, each child has its own
 * destination, and parents may also have one.
 */
package app.category

import app.catalogue.model.HeaderBanner

data class CategoryModel(val items: List<ParentItem>) {

    data class ParentItem(
        @JvmField
        val name: String,
        val classKey: String?,
        val childItems: List<ChildItem>,
        val destination: HeaderBanner?
    )

    /**
     * A child keeps its parent's name and a Key of optional gender, class and category keys.
     */
    data class ChildItem(
        @JvmField
        val name: String,
        @JvmField
        val imageUrl: String?,
        val destination: HeaderBanner,
        @JvmField
        val parentItemName: String?,
        val key: Key
    )

    data class Key(
        val genderKey: String?,
        val classKey: String?,
        val categoryKey: String?
    )
}
