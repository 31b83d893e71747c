/*
 * Store sizes by raw value, with optional label resources and conversion to the StoreApi store
 * type.
 */
package app.catalogue.model2

import androidx.annotation.StringRes
import app.search2.StoreApi
import com.dorritor.sg.catalogue.R

enum class StoreType(val rawValue: Int, @StringRes val label: Int?) {
  NORMAL(1000,null),// 通常
  LARGE_STORE(1001,R.string.text_largestore),// 大型店
  FLAGSHIP_STORE(1005,R.string.text_megastore);// 旗艦店

  fun toEntityType(): StoreApi.StoreType {
    return when (this) {
      LARGE_STORE -> StoreApi.StoreType.LARGE_STORE
      FLAGSHIP_STORE -> StoreApi.StoreType.FLAGSHIP_STORE
      else -> StoreApi.StoreType.NORMAL
    }
  }

  companion object {
    /**
     * Only 1001 and 1005 are matched; 1000 and any unknown value, such as 1002, fall back to
     * NORMAL.
     */
    fun fromRawValue(value: Int): StoreType {
      return when (value) {
        LARGE_STORE.rawValue -> LARGE_STORE
        FLAGSHIP_STORE.rawValue -> FLAGSHIP_STORE
        else -> NORMAL
      }
    }
  }
}
