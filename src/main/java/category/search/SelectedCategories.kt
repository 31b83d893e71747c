/*
 * Holds the chosen gender and class filter items plus the ones after them; the id, name and key of
 * the first two are copied into @JvmField fields when the object is built.
 */
package category.search

import filter.FilterItem

data class SelectedCategories(
    val genderCategory: FilterItem,
    val classCategory: FilterItem,
    val nextCategories: List<FilterItem>
){
    @JvmField
    val genderId = genderCategory.id
    @JvmField
    val genderName = genderCategory.name
    @JvmField
    val genderKey = genderCategory.key
    @JvmField
    val classId = classCategory.id
    @JvmField
    val className = classCategory.name
    @JvmField
    val classKey = classCategory.key
}
