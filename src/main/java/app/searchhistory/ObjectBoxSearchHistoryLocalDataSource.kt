package app.searchhistory

import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.history.entity.SearchType
import fo.c_2
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable

class ObjectBoxSearchHistoryLocalDataSource(
    val box: Box<SearchHistory>
) : SearchHistoryLocalDataSource {

    override fun observeAll(): Observable<List<SearchHistory>> {
        return c_2.a(box.i().apply {
            m(SearchHistory_.timestamp)
        }.a())
    }

    override fun save(searchHistory: SearchHistory): Long {
        // A matching entry is found case-insensitively: by keyword for KEYWORD and FEATURE, by url
        // for NEWCATEGORY.
        val existHistory: SearchHistory? = when (searchHistory.type) {
            SearchType.KEYWORD, SearchType.FEATURE -> box.i().run {
                e(
                    SearchHistory_.keyword,
                    searchHistory.keyword,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                a().e()
            }
            SearchType.NEWCATEGORY -> box.i().run {
                e(
                    SearchHistory_.url,
                    searchHistory.url.toString(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                a().e()
            }
            else -> box.i().run {
                // Other types match on classId plus categoryId. classId!! throws if it is null, so
                // those entries must carry one.
                d(SearchHistory_.classId, searchHistory.classId!!.toLong())
                // A null categoryId gets its own condition, since it can't be turned into a Long.
                if (searchHistory.categoryId == null) {
                    i(SearchHistory_.categoryId)
                } else {
                    d(SearchHistory_.categoryId, searchHistory.categoryId.toLong())
                }
                a().e()
            }
        }
        val allHistory = box.d()
        // With 30 or more entries, a new non-matching entry first removes the first item box.d()
        // returns. A replacement adds no row, so it deletes nothing.
        if (allHistory.size >= MAX_SEARCH_HISTORY_SIZE && existHistory == null) {
            val deleteItem = allHistory.first()
            val cursor = box.f()
            // The cursor is released in finally even if the delete throws.
            try {
                cursor.deleteEntity(cursor.getId(deleteItem))
                box.b(cursor)
            } finally {
                box.k(cursor)
            }
        }
        // Inside run, id is the existing entry's id. The copy therefore overwrites that row with
        // the new data and timestamp instead of adding a duplicate.
        val id = box.g(existHistory?.run { searchHistory.copy(id = id) } ?: searchHistory)
        return id
    }

    override fun clear() {
        box.m()
    }

    override fun deleteById(id: Long) {
        val cursor = box.f()
        try {
            cursor.deleteEntity(id)
            box.b(cursor)
        } finally {
            box.k(cursor)
        }
    }

    companion object {
        private const val MAX_SEARCH_HISTORY_SIZE = 30
    }

}
