package app.history

import com.quamenix.data.barcodereader.entity.BarcodeHistory

import cp.b_2
import op.m_2

interface BarcodeHistoryStore {

  /**
   * Appends one entry to the stored list of earlier entries.
   */
  fun addHistory(history: BarcodeHistory): b_2

  fun observeHistory(): m_2<List<BarcodeHistory>>

  fun clearHistory(): b_2

}
