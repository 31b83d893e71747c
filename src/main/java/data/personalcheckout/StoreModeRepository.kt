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
}
