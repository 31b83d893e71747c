/*
 * Wraps the store ids that Gson reads from the floorMapEnabledStoreId key.
 */
package app.store

import com.google.gson.annotations.SerializedName

data class FloormapEnabledStores(
    @SerializedName("floorMapEnabledStoreId")
    val storeList: List<String> = emptyList(),
) {
    fun storeIds() = storeList
}
