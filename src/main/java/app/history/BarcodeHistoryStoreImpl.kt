package app.history

import android.content.SharedPreferences

import com.quamenix.data.barcodereader.entity.BarcodeHistory

import cp.b_2
import cp.p_2

import ig.h

import op.m_2

class BarcodeHistoryStoreImpl(
  private val preferences: SharedPreferences,
  private val gson: h
) : BarcodeHistoryStore {

  /**
   * Read and parsed once on first use; later writes do not change this cached list.
   */
  private val cachedHistory: Lazy<List<BarcodeHistory>> = lazy {
    val listType = BarcodeHistoryListType().type
    // A missing key falls back to an empty JSON array.
    val serialized = preferences.getString(PREF_BARCODE_READER_KEY, "[]")
    gson.f(serialized, listType)
  }

  private val historyList: List<BarcodeHistory>
    get() = cachedHistory.value

  override fun addHistory(history: BarcodeHistory): b_2 = jp.h {
    val newList = historyList + history
    val serialized = gson.k(newList)
    preferences.edit().putString(PREF_BARCODE_READER_KEY, serialized).apply()
  }

  override fun observeHistory(): m_2<List<BarcodeHistory>> = p_2.g(historyList)

  override fun clearHistory(): b_2 = b_2.k {
    // With the key removed, a fresh load falls back to the empty array.
    preferences.edit().remove(PREF_BARCODE_READER_KEY).apply()
  }

  private companion object {

    const val PREF_BARCODE_READER_KEY = "barcode_reader_products"

  }

}
