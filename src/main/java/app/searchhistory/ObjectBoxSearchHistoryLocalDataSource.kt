/*
 * Stores search history in an ObjectBox box capped at thirty rows. A save first looks for a row
 * matching the new entry and overwrites it when found; otherwise, when the box is full, it evicts
 * a row before inserting. observeAll streams the rows newest first and emits again when the box
 * changes.
 */
package app.searchhistory

import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.history.entity.SearchType
import io.objectbox.rx3.RxQuery
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.reactivex.rxjava3.core.Observable

class ObjectBoxSearchHistoryLocalDataSource(
    val box: Box<SearchHistory>
) : SearchHistoryLocalDataSource {

    override fun observeAll(): Observable<List<SearchHistory>> {
        return RxQuery.observable(box.query().apply {
            orderDesc(SearchHistory_.timestamp)
        }.build())
    }

    override fun save(searchHistory: SearchHistory): Long {
        // Match rules: KEYWORD and FEATURE compare keyword and NEWCATEGORY compares url, both
        // case-insensitively; every other type compares classId and categoryId exactly.
        val existHistory: SearchHistory? = when (searchHistory.type) {
            SearchType.KEYWORD, SearchType.FEATURE -> box.query().run {
                equal(
                    SearchHistory_.keyword,
                    searchHistory.keyword,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                // use closes the built query after findFirst, so no query object stays open.
                build().use { it.findFirst() }
            }
            SearchType.NEWCATEGORY -> box.query().run {
                equal(
                    SearchHistory_.url,
                    searchHistory.url.toString(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                build().use { it.findFirst() }
            }
            else -> box.query().run {
                // Other types must carry a classId, since the non-null assertion throws when it is
                // null.
                equal(SearchHistory_.classId, searchHistory.classId!!.toLong())
                if (searchHistory.categoryId == null) {
                    // A null categoryId matches only rows whose categoryId is also null, not any
                    // category.
                    isNull(SearchHistory_.categoryId)
                } else {
                    equal(SearchHistory_.categoryId, searchHistory.categoryId.toLong())
                }
                build().use { it.findFirst() }
            }
        }
        // Loads every row just to count and pick one, so the cost grows with the box.
        val allHistory = box.all
        // With 30 or more entries, a new non-matching entry first removes the first item box.all
        // returns. A replacement adds no row, so it deletes nothing.
        if (allHistory.size >= MAX_SEARCH_HISTORY_SIZE && existHistory == null) {
            val deleteItem = allHistory.first()
            box.remove(deleteItem)
        }
        // Copying the found row's id makes put update that row with the new timestamp, moving it
        // to the top of observeAll. Example: with "shoes" stored, saving "Shoes" reuses its id and
        // the count stays the same.
        val id = box.put(existHistory?.run { searchHistory.copy(id = id) } ?: searchHistory)
        return id
    }

    override fun clear() {
        box.removeAll()
    }

    override fun deleteById(id: Long) {
        box.remove(id)
    }

    companion object {
        private const val MAX_SEARCH_HISTORY_SIZE = 30
    }

}
