package filter

import app.catalogue.model2.Taxonomy as TaxonomyLevel

/**
 * The product taxonomy: the filter items of each level (genders, classes, categories).
 */
data class Taxonomy(val items: Map<FilterType, List<FilterItem>>) {

    /** The items by filter type, under the name the product data provider reads them by. */
    val filters: Map<FilterType, List<FilterItem>> get() = items

    /**
     * The items of a level under the given parent; all of the level when parentId is null.
     */
    @JvmName("findPath")
    internal fun getItems(level: TaxonomyLevel, parentId: Int?): List<FilterItem> {
        val type = when (level) {
            TaxonomyLevel.GENDER -> FilterType.GENDER
            TaxonomyLevel.CLASS -> FilterType.CATEGORY
            else -> FilterType.SUBCATEGORY
        }
        return items[type].orEmpty().filter { parentId == null || parentId in it.parentIds }
    }
}
