/*
 * Contract for adding, reading and clearing barcode history through RxJava types; clear simply
 * delegates to clearHistory.
 */
package app.history

import com.quamenix.data.barcodereader.entity.BarcodeHistory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface BarcodeHistoryStore {

  fun addHistory(history: BarcodeHistory): Completable

  fun observeHistory(): Single<List<BarcodeHistory>>

  fun clearHistory(): Completable

  /** Same as [clearHistory]. */
  fun clear(): Completable = clearHistory()

}
