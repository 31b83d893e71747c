package app.searchhistory

import cp.b_2
import cp.j_2

/**
 * T is whatever form the repository's mapper produces from the stored list of entries.
 */
interface SearchHistoryRepository<T> {

    /**
     * Entries are looked up for replacement by keyword, url or class/category, depending on type.
     */
    fun addSearchHistory(
        type: Int,
        keyword: String,
        url: String,
        classId: Int?,
        className: String?,
        categoryId: Int?,
        categoryName: String?,
        subCategoryId: Int?,
        subCategoryName: String?,
        genderId: Int,
        featureId: String?,
        featureName: String?
    ): b_2

    fun observeSearchHistory(): j_2<T>
    fun deleteHistory(id: Long): b_2
    fun clearAll(): b_2
    fun deleteByKeyword(keyword: String?): b_2
}
