package api.client

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ig.AppConfig
import io.objectbox.BoxStore

class StoreModule(application: Application, val config: AppConfig) {

  fun getBoxStore(): BoxStore {
    val boxStore = boxStoreLazy.value
    return boxStore
  }

  /**
   * Kotlin's default lazy is synchronized, so the factory runs once even when first reached from
   * several threads.
   */
  val boxStoreLazy: Lazy<BoxStore> = lazy(BoxStoreFactory(application))

  val serviceLazy = lazy(AssetsProvider(application))

  val preferences: SharedPreferences = application.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
