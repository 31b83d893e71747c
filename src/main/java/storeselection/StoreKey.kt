/*
 * Maps each store kind to four preference key names and parcels itself as just its constant name.
 * The CREATOR turns that name back with valueOf, so renaming a constant breaks parcels written
 * before the rename.
 */
package storeselection

import android.os.Parcel
import android.os.Parcelable

/**
 * Preference keys under which a store selection is saved, one set per kind of store.
 */
enum class StoreKey(
  val keyStoreId6: String,
  val keyStoreName: String,
  val keyStoreSelectionType: String,
  val keyLastUpdatedTime: String,
) : Parcelable {
  O2O(
    "store_id_key_6",
    "store_name_key",
    "store_selection_type_key",
    "last_updated_time_key",
  ),

  /**
   * These are the same keys with a suffix, so a personalized selection never overwrites the O2O
   * one.
   */
  PERSONALIZED_STORE(
    "store_id_key_6_personalized_store",
    "store_name_key_personalized_store",
    "store_selection_type_key_personalized_store",
    "last_updated_time_key_personalized_store",
  );

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcelDest: Parcel,
    flags: Int,
  ) {
    parcelDest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreKey> =
      StoreKeyCreator()
  }

  class StoreKeyCreator : Parcelable.Creator<StoreKey> {
    override fun createFromParcel(sourceParcel: Parcel): StoreKey {
      // Throws on a missing string or on a name with no matching constant.
      return StoreKey.valueOf(sourceParcel.readString()!!)
    }

    override fun newArray(size: Int): Array<StoreKey?> {
      return arrayOfNulls(size)
    }
  }
}
