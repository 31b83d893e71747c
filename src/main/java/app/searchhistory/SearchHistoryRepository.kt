/*
 * Declares search-history operations whose observed lists arrive as a caller-chosen type T. Every
 * write returns a Completable.
 */
package app.searchhistory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SearchHistoryRepository<T : Any> {

    /**
     * type is a numeric code for the search kind, not the enum itself.
     */
    fun addSearchHistory(
        type: Int,
        keyword: String,
        url: String,
        genderId: Int?,
        genderName: String?,
        classId: Int?,
        className: String?,
        categoryId: Int?,
        categoryName: String?,
        depth: Int,
        genderKey: String?,
        classKey: String?
    ): Completable

    /**
     * Emits the converted model T rather than raw history entries.
     */
    fun observeSearchHistory(): Observable<T>
    fun deleteHistory(id: Long): Completable
    fun clearAll(): Completable
    fun deleteByKeyword(keyword: String?): Completable
}
