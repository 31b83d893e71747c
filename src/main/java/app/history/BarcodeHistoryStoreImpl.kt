/*
 * Stores barcode history as a single JSON array under one SharedPreferences key, and Gson parses
 * it into an in-memory list the first time it is used. Each add appends to that list and rewrites
 * the whole array. Clearing empties the list and removes the key. Reads return the cached list
 * rather than parsing again.
 */
package app.history

import android.content.SharedPreferences

import com.quamenix.data.barcodereader.entity.BarcodeHistory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.google.gson.Gson


class BarcodeHistoryStoreImpl(
  @JvmField val preferences: SharedPreferences,
  @JvmField val gson: Gson
) : BarcodeHistoryStore {

  /**
   * Read and parsed once on first use; each add or clear changes this cached list in place too.
   */
  private val cachedHistory: Lazy<MutableList<BarcodeHistory>> = lazy {
    val listType = BarcodeHistoryListType().type
    // A missing key falls back to "[]", so on first run the history parses to an empty list.
    val serialized = preferences.getString(PREF_BARCODE_READER_KEY, "[]")
    gson.fromJson(serialized, listType)
  }

  val historyList: List<BarcodeHistory>
    get() = cachedHistory.value

  override fun addHistory(history: BarcodeHistory): Completable = Completable.fromAction {
    // Mutates the shared cached list, then serializes all of it: with two saved entries, one add
    // writes a three-element array. Because apply() is used, the disk write is asynchronous.
    val newList = cachedHistory.value.apply { add(history) }
    val serialized = gson.toJson(newList)
    preferences.edit().putString(PREF_BARCODE_READER_KEY, serialized).apply()
  }

  /**
   * historyList is evaluated when observeHistory is called, not on subscribe. The emitted value is
   * the same mutable list that later adds and clears change.
   */
  override fun observeHistory(): Single<List<BarcodeHistory>> = Single.just(historyList)

  override fun clearHistory(): Completable = Completable.fromAction {
    cachedHistory.value.clear()
    // Removes the key instead of writing "[]". A fresh instance would then read the "[]" default,
    // while this instance keeps using its already-loaded, now empty list.
    preferences.edit().remove(PREF_BARCODE_READER_KEY).apply()
  }

  private companion object {

    const val PREF_BARCODE_READER_KEY = "barcode_reader_products"

  }

}
