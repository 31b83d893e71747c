package data.personalcheckout

import com.quamenix.data.personalcheckout.entity.ScanProduct
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface StoreModeRepository {
  fun clearProducts(): Completable
  fun observeProducts(): Single<List<ScanProduct>>
  fun addProduct(product: ScanProduct): Completable
  /**
   * productId is compared with ScanProduct.l2Id, and every product that matches is removed.
   */
  fun removeProduct(productId: String): Completable

  // The names the product repository calls them by.
  fun getProducts(): Single<List<ScanProduct>> = observeProducts()

  fun deleteProduct(productId: String): Completable = removeProduct(productId)

  fun clearAllStoreModeProducts(): Completable = clearProducts()
}
