/*
 * Declares the search-history store: save returns an id, observeAll streams lists, deletes are by
 * id or all.
 */
package app.searchhistory

import com.quamenix.data.history.entity.SearchHistory
import io.reactivex.rxjava3.core.Observable

interface SearchHistoryLocalDataSource {

    fun save(searchHistory: SearchHistory): Long

    fun observeAll(): Observable<List<SearchHistory>>

    fun deleteById(id: Long)

    fun clear()
}
