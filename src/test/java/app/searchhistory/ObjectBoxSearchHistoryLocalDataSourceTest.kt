/*
 * Opens the app's ObjectBox store on the Robolectric application before each test and empties the
 * history box. After each test it closes the store and deletes its files, so no rows reach the
 * next test. The tests save through the data source and then read either through observeAll, which
 * lists newest first, or straight from the box.
 */
package app.searchhistory

import android.app.Application
import api.client.BoxStoreFactory
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The search history keeps one row per search (a keyword matched case-insensitively, a category by
 * its class and category ids) and at most 30 rows, in the app's ObjectBox store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObjectBoxSearchHistoryLocalDataSourceTest {
    private lateinit var store: BoxStore
    private lateinit var dataSource: ObjectBoxSearchHistoryLocalDataSource

    @Before
    fun openStore() {
        // The factory object is invoked like a function to build the store.
        store = BoxStoreFactory(RuntimeEnvironment.getApplication())()
        dataSource = ObjectBoxSearchHistoryLocalDataSource(store.boxFor(SearchHistory::class.java))
        dataSource.clear()
    }

    @After
    fun closeStore() {
        // ObjectBox deletes a store's files only once the store is closed, so close comes first.
        store.close()
        store.deleteAllFiles()
    }

    /**
     * Reads the box directly, bypassing observeAll and its ordering; the tests use it only for
     * counts and membership.
     */
    private fun keywords() = dataSource.box.all.map { it.keyword }

    @Test
    fun repeatedSearchReplacesItsRowAndCategoriesMatchByIds() {
        dataSource.save(SearchHistory(type = SearchType.KEYWORD, keyword = "Shirt", timestamp = 1))
        dataSource.save(SearchHistory(type = SearchType.KEYWORD, keyword = "shirt", timestamp = 2))
        dataSource.save(SearchHistory(type = SearchType.CATEGORY, keyword = "Tops", classId = 5, categoryId = null, timestamp = 3))
        dataSource.save(SearchHistory(type = SearchType.CATEGORY, keyword = "T-shirts", classId = 5, categoryId = 7, timestamp = 4))
        dataSource.save(SearchHistory(type = SearchType.CATEGORY, keyword = "Tops again", classId = 5, categoryId = null, timestamp = 5))

        // Trace: "shirt" (2) replaces "Shirt" (1), and "Tops again" (5) replaces "Tops" (3)
        // because both have class 5 and no category. "T-shirts" (4) differs in category 7 and
        // stays. Newest first, that gives 5, 4, 2.
        assertEquals(listOf("Tops again", "T-shirts", "shirt"), dataSource.observeAll().blockingFirst().map { it.keyword })
    }

    @Test
    fun the31stSearchDropsTheOldest() {
        (1..30).forEach { dataSource.save(SearchHistory(type = SearchType.KEYWORD, keyword = "k$it", timestamp = it.toLong())) }
        // "K30" matches "k30" regardless of case and replaces it, so the count stays 30.
        dataSource.save(SearchHistory(type = SearchType.KEYWORD, keyword = "K30", timestamp = 31))
        assertEquals(30, keywords().size)

        // A 31st distinct search evicts "k1", the row with the oldest timestamp.
        dataSource.save(SearchHistory(type = SearchType.KEYWORD, keyword = "new", timestamp = 32))

        assertEquals(30, keywords().size)
        assertEquals(false, "k1" in keywords())
        assertEquals(true, "new" in keywords())
    }
}
