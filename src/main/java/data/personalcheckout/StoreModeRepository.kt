package data.personalcheckout

import com.quamenix.data.personalcheckout.entity.ScanProduct
import cp.b_2
import op.m_2

interface StoreModeRepository {
  fun clearProducts(): b_2
  fun observeProducts(): m_2<List<ScanProduct>>
  fun addProduct(product: ScanProduct): b_2
  /**
   * productId is compared with ScanProduct.articleId, and every product that matches is removed.
   */
  fun removeProduct(productId: String): b_2
}
