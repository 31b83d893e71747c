/*
 * Wipes locally held state through the injected stores. clearSession clears account data, the
 * product cache, coupons, the linkage result and cookies. clearAllData does the same and also
 * clears history, the basket count, search history, the store cache, the CMS file and the whole
 * cache directory.
 */
package app.async

import account.linkage.LinkageResultHolder
import app.basket.LocalBasketStore
import app.callbacks2.CmsFileStore
import app.cookie.CookieStore
import app.favorite.sync.ProductCacheDao
import app.history.BarcodeHistoryStore
import app.preferences.PreferencesRepository
import app.searchhistory.SearchHistoryLocalDataSource
import app.store4.StoreLocalCache
import coupon2.CouponLocalStore
import java.io.File

internal class SessionCleanerImpl(
  private val accountDataManager: PreferencesRepository,
  private val persistentStore: CookieStore,
  private val sessionManager: ProductCacheDao,
  private val cartDataManager: BarcodeHistoryStore,
  private val preferenceHolder: LocalBasketStore,
  private val cacheHolder: CouponLocalStore,
  private val databaseHelper: SearchHistoryLocalDataSource,
  private val webStorage: StoreLocalCache,
  private val imageCacheHolder: CmsFileStore,
  private val sessionHolder: LinkageResultHolder,
  private val cacheDirectory: File
) : SessionCleaner {

  override fun clearSession() {
    accountDataManager.clearAccountData(true)
    sessionManager.clearCache()
    cacheHolder.couponBox.removeAll()
    sessionHolder.accountLinkageResult = null
    // The cookie flush is subscribed without keeping the disposable, and onErrorComplete turns any
    // failure into completion, so errors never reach the caller.
    persistentStore.flushCookies()
        .onErrorComplete()
        .subscribe()
  }

  override fun clearAllData() {
    // Passes false where clearSession passes true.
    accountDataManager.clearAccountData(false)
    cartDataManager.clearHistory()
    sessionManager.clearCache()
    // Writes 0 to basket_item_count rather than removing the key.
    preferenceHolder.preferences.edit().putInt("basket_item_count", 0).apply()
    cacheHolder.couponBox.removeAll()
    databaseHelper.clear()
    webStorage.clear()
    imageCacheHolder.file.delete()
    sessionHolder.accountLinkageResult = null

    cacheDirectory.deleteRecursively()
    persistentStore.flushCookies()
        .onErrorComplete()
        .subscribe()
  }
}
