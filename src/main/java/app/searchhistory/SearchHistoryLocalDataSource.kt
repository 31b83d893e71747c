package app.searchhistory

import com.quamenix.data.history.entity.SearchHistory
import np.h

interface SearchHistoryLocalDataSource {

    /**
     * Returns the id the entry was stored under.
     */
    fun save(searchHistory: SearchHistory): Long

    /**
     * Emits the full stored list.
     */
    fun observeAll(): h<List<SearchHistory>>

    fun deleteById(id: Long)

    fun clear()
}
