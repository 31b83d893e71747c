package app.searchhistory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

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
    ): Completable

    fun observeSearchHistory(): Observable<T>
    fun deleteHistory(id: Long): Completable
    fun clearAll(): Completable
    fun deleteByKeyword(keyword: String?): Completable
}
