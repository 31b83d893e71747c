/*
 * Persists one store selection in SharedPreferences under the O2O keys and pushes each saved or
 * cleared value through a BehaviorSubject, which replays the latest value to new subscribers; load
 * only reads. All three stream properties expose the same subject.
 */
package storeselection

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.BehaviorSubject

class StoreSelectionStorage(val preferences: SharedPreferences) {
  val updates = BehaviorSubject.create<StoreSelection>()

  // The names the search repositories read the selection stream by.
  val selectionSubject: BehaviorSubject<StoreSelection> get() = updates

  val sessionState: BehaviorSubject<StoreSelection> get() = updates

  fun clear() {
    preferences.edit().apply {
      with(StoreKey.O2O) {
        remove(keyStoreId6).remove(keyStoreName).remove(keyStoreSelectionType)
          .remove(keyLastUpdatedTime).apply()
      }
    }
    // After clearing, subscribers see an empty id with null fields.
    val defaultModel = StoreSelection("", null, null, null)

    updates.onNext(defaultModel)
  }

  fun load(): StoreSelection {
    val key = StoreKey.O2O

    return preferences.run {
      val storeSelectionType = getString(key.keyStoreSelectionType, null)
      // Absent keys give an empty id, a null name and type, but a time of 0 rather than null.
      StoreSelection(
        getString(key.keyStoreId6, "") ?: "",
        getString(key.keyStoreName, null),
        storeSelectionType?.let {
          StoreSelectionType.valueOf(storeSelectionType)
        },
        getLong(key.keyLastUpdatedTime, 0),
      )
    }
  }

  fun save(model: StoreSelection) {
    val storeId6 = model.g1ImsStoreId6
    // A blank id is neither written nor emitted, so saving it changes nothing.
    if (storeId6.isNotEmpty()) {
      preferences.edit().apply {
        val key = StoreKey.O2O

        putString(key.keyStoreId6, storeId6)
          .putString(key.keyStoreName, model.storeDisplayName)
          .putString(key.keyStoreSelectionType, model.storeSelectionType?.name)
          .putLong(key.keyLastUpdatedTime, model.lastUpdatedTime ?: 0L)
          .apply()
      }
      updates.onNext(model)
    }
  }
}
