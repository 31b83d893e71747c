/*
 * Holds shared data dependencies built from the Application: the given Gson, an ObjectBox store
 * and an AssetsProvider value created lazily, and private SharedPreferences opened at once.
 */
package api.client

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.objectbox.BoxStore

class StoreModule(application: Application, @JvmField val config: Gson) {

  @JvmField val serializer: Gson = config

  fun getBoxStore(): BoxStore {
    val boxStore = boxStoreLazy.value
    return boxStore
  }

  /**
   * Kotlin's default synchronized lazy runs the factory once, on the first getBoxStore call or
   * value access.
   */
  val boxStoreLazy: Lazy<BoxStore> = lazy(BoxStoreFactory(application))

  val serviceLazy = lazy(AssetsProvider(application))

  @JvmField
  val preferences: SharedPreferences = application.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
