/*
 * Checks that the barcode history store, over the "barcode" preferences and Gson, keeps scans in
 * the order they were added and is emptied by clearHistory.
 */
package app.history

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The scanned products' history kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeHistoryStoreImplTest {
    /**
     * History entry keyed by the barcode, which is also its eighth argument; every other optional
     * field is null.
     */
    private fun scanned(barcode: String) =
        BarcodeHistory(barcode, "l1", null, null, null, null, null, barcode, null, null, null, null, null, null, null, null)

    @Test
    fun eachScanIsKeptUntilTheHistoryIsCleared() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("barcode", Context.MODE_PRIVATE)
        val store = BarcodeHistoryStoreImpl(preferences, Gson())
        store.addHistory(scanned("4910000631005")).blockingAwait()
        // As the scan's search does: store the entry, then read the history.
        val history = store.addHistory(scanned("4910000100002")).andThen(store.observeHistory()).blockingGet()
        assertEquals(listOf("4910000631005", "4910000100002"), history.map { it.barcode })

        // After clearing, the next read returns an empty list, not an error.
        store.clearHistory().blockingAwait()
        assertEquals(emptyList<BarcodeHistory>(), store.observeHistory().blockingGet())
    }
}
