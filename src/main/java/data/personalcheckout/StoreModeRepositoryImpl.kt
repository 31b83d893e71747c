/*
 * Keeps scanned store-mode products in one in-memory list, loaded lazily from a JSON string in
 * SharedPreferences. Every change edits that list and rewrites the whole list back.
 * observeProducts emits that same list object, so later changes show through it.
 */
package data.personalcheckout

import android.content.SharedPreferences
import com.quamenix.data.personalcheckout.entity.ScanProduct
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

private const val PREFS_SCAN_PRODUCTS = "store_mode_products"

class StoreModeRepositoryImpl(
  private val preferences: SharedPreferences,
  private val gson: Gson
) : StoreModeRepository {

  // Products stored as JSON, read once on first access
  val cachedProducts: MutableList<ScanProduct> by lazy {
    val type = ScanProductListToken().type
    // A missing key falls back to an empty JSON array, which gives an empty list.
    gson.fromJson<MutableList<ScanProduct>>(preferences.getString(PREFS_SCAN_PRODUCTS, "[]"), type)
  }

  override fun clearProducts(): Completable {
    // The work runs only when the Completable is subscribed, not when this method is called.
    return Completable.fromAction {
      val storeModeProducts = cachedProducts
      storeModeProducts.clear()
      saveProducts(storeModeProducts)
    }
  }

  override fun observeProducts(): Single<List<ScanProduct>> {
    return Single.just(cachedProducts)
  }

  override fun addProduct(product: ScanProduct): Completable {
    return Completable.fromAction {
      val items = cachedProducts
      items.add(product)
      saveProducts(items)
    }
  }

  override fun removeProduct(productId: String): Completable {
    return Completable.fromAction {
      // With no match the list is unchanged but is still written back.
      cachedProducts.let { items ->
        items.removeAll { it.l2Id == productId }
        saveProducts(items)
      }
    }
  }

  fun saveProducts(products: List<ScanProduct>) {
    val json = gson.toJson(products)
    // apply writes in the background, and the in-memory list is already updated.
    preferences.edit().putString(PREFS_SCAN_PRODUCTS, json).apply()
  }

}
