package category.search

import filter.FilterItem

data class SelectedCategories(
    val genderCategory: FilterItem,
    val classCategory: FilterItem,
    val nextCategories: List<FilterItem>
){
    /**
     * These are copied from the FilterItems at construction. Data class equality ignores them
     * because only constructor parameters take part.
     */
    val genderId = genderCategory.id
    val genderName = genderCategory.name
    val genderKey = genderCategory.key
    val classId = classCategory.id
    val className = classCategory.name
    val classKey = classCategory.key
}
