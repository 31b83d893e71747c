/*
 * A single Action that dispatches on an integer code to one of several local writes: marking a
 * coupon used through a repository's store, flagging coupons used and read, pruning scanned
 * products, setting two preference values, or marking favourite SKU caches as synced. target and
 * value are cast separately in each branch, so a type mismatch throws ClassCastException when the
 * action runs.
 */
package coupon2

import app.favorite.sync.FavoriteProductRepository
import app.preferences.PreferencesRepositoryImpl
import data.personalcheckout.StoreModeRepositoryImpl
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.personalcheckout.entity.ScanProduct
import com.quamenix.data.preferences.entity.VideoSetting
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo
import io.objectbox.query.QueryBuilder
import app.collection2.ProductIds
import io.reactivex.rxjava3.functions.Action

// Local write action on [target], picked by [action]; [value] is its argument.
class CouponWriteTask(
    val target: Any,
    val action: Int,
    val value: Any
) : Action {
    override fun run() {
        when (action) {
            0 -> {
                val repository = target as CouponRepositoryImpl<*, *, *>
                repository.localStore.markAsUsed(value as String)
            }
            1 -> {
                val repository = target as CouponRepositoryImpl2<*, *, *>
                repository.localStore.markAsUsed(value as String)
            }
            2 -> {
                val store = target as CouponLocalStore
                val ids = value as List<String>
                val box = store.couponBox
                // Matches memberCouponId against every given id while ignoring case, so "AB1" and
                // "ab1" select the same item.
                val query = box.query().run {
                    `in`(
                        CouponItem_.memberCouponId,
                        ids.toTypedArray(),
                        QueryBuilder.StringOrder.CASE_INSENSITIVE
                    )
                    build()
                }
                // copy keeps every other field, including the id, so put overwrites the stored
                // rows; isSynced false marks them as changed locally.
                val items = query.find().map { 
                    it.copy(
                        used = true, 
                        read = true,
                        isSynced = false
                    ) 
                }
                box.put(items)
            }
            3 -> {
                val repository = target as StoreModeRepositoryImpl
                val l2Id = value as String
                // filter builds a separate list, so removeAll can change cachedProducts without
                // iterating it at the same time; every product with that l2Id is removed.
                val matching = repository.cachedProducts.filter { product: ScanProduct -> product.l2Id == l2Id }
                repository.cachedProducts.removeAll(matching)
                // The whole remaining list is saved, not just the entries that were removed.
                repository.saveProducts(repository.cachedProducts)
            }
            4 -> {
                val repository = target as PreferencesRepositoryImpl
                repository.preferences.videoAutoPlaySetting = value as VideoSetting
            }
            5 -> {
                val repository = target as PreferencesRepositoryImpl
                repository.preferences.setPromotionBannerCampaignName(value as String)
            }
            else -> {
                // Any code outside 0 to 5 lands here.
                val repository = target as FavoriteProductRepository
                val productIds = value as List<ProductIds>
                val builder = repository.productBox.query()
                val skuBuilder = builder.link(ProductCacheEntityInfo.skuCacheRelation)
                // Restricts products to those linked to a SKU cache whose productId matches any
                // non-null l1Id, ignoring case; ids whose l1Id is null are skipped.
                skuBuilder.`in`(
                    ProductSkuCacheEntityInfo.productIdProperty,
                    productIds.mapNotNull { it.l1Id }.toTypedArray(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                builder.build().find().forEach { cache: ProductCache ->
                    cache.skus?.forEach { sku: ProductSkuCache ->
                        if (sku.product.target?.productId != null) {
                            val skuBox = repository.productSkuBox
                            // Looks up every SKU cache row that shares this productId, so rows
                            // beyond the linked one are updated too, and the same rows may be
                            // written more than once.
                            skuBox.query().run {
                                equal(
                                    ProductSkuCacheEntityInfo.productIdProperty,
                                    sku.product.target?.productId,
                                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                build()
                            }.find().onEach { 
                                // Marks each matched row as synced and clears its pending count
                                // before the batch put.
                                it.isSynced = true
                                it.unsyncedCount = null
                            }.let {
                                skuBox.put(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
