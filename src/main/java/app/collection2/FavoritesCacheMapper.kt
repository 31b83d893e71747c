/*
 * Turns one page of remote favorites into ProductCache entries, reconciles them with locally
 * stored caches and hands both lists to context.dao.insertOrUpdate. Items are first indexed by
 * their L2 ids, then each wishlist entry whose L2 id is found yields one cache holding one SKU,
 * with price, stock status, images, sizes and plds filled from the item. When mergeLocal is set,
 * matching local caches update the remote ones in place. A final walk over copies of both lists
 * places remote entries at indices counted from a base derived from pageIndex and pageSize. As a
 * side effect, context.currentPage is overwritten with the response's pagination total.
 */
package app.collection2

import com.quamenix.data.collection.entity.FavoritesResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.product.entity.FavoriteItem
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductImage
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.search.entity.StockStatus
import v4.MapperUtils
import qd.FavoriteMerger
import kotlin.jvm.internal.Lambda

internal class FavoritesCacheMapper(
    private val context: CollectionRepository<*, *>,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val localCaches: List<ProductCache>,
    private val mergeLocal: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument must be an SPAResponseT<FavoritesResult>; a missing result or missing lists
     * simply yield an empty page.
     */
    override fun invoke(response: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val spaResponse = response as SPAResponseT<FavoritesResult>
        // Falls back to 0 when the result or its pagination is absent.
        context.currentPage = spaResponse.result?.pagination?.total ?: 0

        // Index every favorite item by each of its L2 ids
        val productMap: MutableMap<String?, FavoriteItem> = linkedMapOf()
        // If two items share an L2 id, the later item replaces the earlier one in the map.
        spaResponse.result?.items?.forEach { product ->
            product.l2s?.forEach { l2 -> productMap[l2.l2Id] = product }
        }

        val collection = ArrayList<ProductCache>()
        // The output follows wishlist order; entries whose L2 id has no indexed item produce null
        // and are dropped by the let below.
        spaResponse.result?.wishlist?.forEach { wish ->
            if (productMap.containsKey(wish.l2Id)) {
                val product = productMap[wish.l2Id] ?: return@forEach

                val representative = product.representative
                // The map entry came from this product's own l2s, so first finds the matching L2
                // here and isStyling comes out true.
                val stL2 = product.l2s?.first { it.l2Id == wish.l2Id }
                val isStyling = stL2?.l2Id == wish.l2Id
                val statusFlag = if (wish.isAlterable) "isAlterable" else null
                val l2 = product.l2s?.first { it.l2Id == wish.l2Id }

                // Promo currency and value win over base ones, with "" and 0.0 as last resorts;
                // for example, no promo and a base value of 29.9 gives 29.9 with the promo flag
                // false.
                val price = ProductSalesPrice(
                    product.prices?.promo?.currency?.code
                        ?: product.prices?.base?.currency?.code ?: "",
                    product.prices?.promo?.value?.toDouble()
                        ?: product.prices?.base?.value?.toDouble() ?: 0.0,
                    false,
                    product.prices?.promo != null,
                    null
                )

                val flags = l2?.flags?.let { MapperUtils.mapFlags(it, true, null) }
                val l2Stock = l2?.stock
                // A missing L2 stock or missing backInStockAvailable counts as false.
                val preOrderAvailable = l2Stock?.backInStockAvailable ?: false
                val styling = ProductSku(
                    price,
                    flags,
                    preOrderAvailable,
                    null,
                    false,
                    wish.isRepresentative,
                    l2?.l2Id,
                    statusFlag,
                    l2?.communicationCode,
                    l2?.color?.let { MapperUtils.mapComposite(it, null, false) },
                    l2?.size?.let { MapperUtils.mapProductSize(it) },
                    l2?.pld?.let { MapperUtils.mapPldProduct(it) },
                    l2?.sales ?: false,
                    wish.display,
                    isStyling
                )

                // Pre-order with stock wins; otherwise derive the status from stock code and transit state
                val stStock = stL2?.stock
                // A null quantity counts as 0, so isPreOrder true with quantity 0 or null falls
                // through to the status-code rules below.
                val status = if (stStock != null && stStock.isPreOrder == true && (stStock.quantity ?: 0) > 0) {
                    InventoryStockStatus.PRE_ORDER
                } else if (stStock != null) {
                    val statusCode = stStock.statusCode
                    val transitStatus = stStock.transitStatus
                    // Only NO_TRANSIT lets the status code decide; MAY_TRANSIT and WILL_TRANSIT
                    // map to back-order whatever the code, so LOW_STOCK with MAY_TRANSIT gives
                    // BACK_ORDER_MAY_TRANSIT, while any other combination, such as a null transit
                    // status, gives OUT_OF_STOCK.
                    when {
                        statusCode == StockStatus.IN_STOCK && transitStatus == "NO_TRANSIT" ->
                            InventoryStockStatus.IN_STOCK
                        statusCode == StockStatus.OUT_OF_STOCK && transitStatus == "NO_TRANSIT" ->
                            InventoryStockStatus.OUT_OF_STOCK
                        statusCode == StockStatus.LOW_STOCK && transitStatus == "NO_TRANSIT" ->
                            InventoryStockStatus.LOW_STOCK
                        transitStatus == "MAY_TRANSIT" -> InventoryStockStatus.BACK_ORDER_MAY_TRANSIT
                        transitStatus == "WILL_TRANSIT" -> InventoryStockStatus.BACK_ORDER_WILL_TRANSIT
                        else -> InventoryStockStatus.OUT_OF_STOCK
                    }
                } else {
                    // No stock on the L2 leaves the status unset rather than guessing one.
                    null
                }

                ProductCache().apply {
                    this.productId = product.productId
                    this.productType = product.productType
                    this.priceGroupSequence = product.priceGroup
                    // Only the first L1 id is kept; null when the list is empty or absent.
                    this.l1Id = product.l1Ids?.firstOrNull()
                    this.name = product.name
                    this.genderName = product.genderName
                    this.repColorDisplayCode = representative?.color?.displayCode
                    // The representative SKU takes its ids and attributes from the item's
                    // representative, while statusFlag and isStyling come from the current wish.
                    this.repSku = ProductBaseSku(
                        representative?.l2Id,
                        statusFlag,
                        representative?.communicationCode,
                        representative?.color?.let { MapperUtils.mapComposite(it, this, true) },
                        representative?.size?.let { MapperUtils.mapProductSize(it) },
                        representative?.pld?.let { MapperUtils.mapPldProduct(it) },
                        representative?.sales ?: false,
                        representative?.color?.display?.showFlag ?: false,
                        isStyling
                    )
                    // Main images keep both image and video per key, whereas chip entries supply
                    // only the image value.
                    this.listImages = product.images?.let { image ->
                        ProductListImage(
                            image.main.map {
                                ProductImage(
                                    it.key,
                                    it.value.image,
                                    it.value.video,
                                    null,
                                    null,
                                    null
                                )
                            },
                            image.chip.map { back ->
                                ProductImage(
                                    back.key,
                                    back.value,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        )
                    }

                    // The safe call means that if skus is null on a fresh ProductCache, no SKU is
                    // added.
                    this.skus?.add(
                        MapperUtils.toSkuCache(styling, this, true).apply {
                            this.isRepresentative = wish.isRepresentative
                            this.onlineStockStatus = status
                            this.earliestArrivalDate = l2?.stock?.earliestArrivalDate
                            this.quantity = l2?.stock?.quantity
                            this.isPreOrder = l2?.stock?.isPreOrder
                        }
                    )

                    this.salesAvailable = l2?.sales ?: false
                    this.displayAvailable = l2?.display ?: false
                    // The last ProductSize argument is the inverse of the size's display showFlag,
                    // and plds below follow the same rule.
                    this.sizes = product.sizes?.map {
                        ProductSize(
                            it.code,
                            it.displayCode,
                            it.name,
                            it.display.showFlag.not()
                        )
                    }

                    this.plds = product.plds?.map {
                        ProductPld(
                            it.code,
                            it.displayCode,
                            it.name,
                            it.display.showFlag.not()
                        )
                    }
                    this.flags = l2?.flags?.let { MapperUtils.mapFlags(it, true, null) }
                    // Unlike the SKU price, the currency here may stay null, the value is a Float,
                    // and the discount end time comes from the representative's "discount" price
                    // flag, or 0L when there is none.
                    this.prices = product.prices?.let { p ->
                        SalesPriceSummary(
                            p.promo?.currency?.code
                                ?: p.base?.currency?.code,
                            p.promo?.value?.toFloat()
                                ?: p.base?.value?.toFloat() ?: 0f,
                            p.promo != null,
                            representative?.flags?.priceFlags?.firstOrNull {
                                it.code == "discount"
                            }?.effectiveTime?.end ?: 0L,
                            null,
                            false,
                            null
                        )
                    }
                    this.refreshTimeStamp = System.currentTimeMillis()
                }
            } else {
                null
            }?.let { collection += it }
        }

        // Guards the division against a zero page size: pageIndex 30 and pageSize 20 give start
        // 999 * 1 = 999, while pageSize 0 gives start 999 * pageIndex.
        val size: Int = pageSize.takeIf { it != 0 } ?: 1
        val start = 999 * (pageIndex / size)

        val localList = localCaches
        val remoteList = ArrayList<ProductCache>()
        // Only the first local cache with the same productId and priceGroupSequence is used, and
        // it updates the item inside collection itself, before the copies below are taken.
        if (mergeLocal) {
            // Carry the locally stored favorite state over to matching remote items
            for (i in 0..collection.size - 1) {
                val remoteItem = collection[i]
                val likeFav = localList.firstOrNull { localItem ->
                    localItem.productId == remoteItem.productId &&
                            localItem.priceGroupSequence == remoteItem.priceGroupSequence
                }

                if (likeFav != null) {
                    remoteItem.updateFrom(likeFav)
                }
            }
        }

        // The placement walk reads the lists returned by copyList, with remoteList2 holding the
        // remote side and localList2 the local side.
        val remoteList2 = FavoriteMerger.copyList(collection)
        val localList2 = FavoriteMerger.copyList(localCaches)
        var remoteIndex = 0
        var i = 0
        // Walk both lists in step; a merge that reports true retries the same remote item
        while (i in 0..remoteList2.size - 1) {
            val localItem = remoteList2[i]
            val index = start + remoteIndex
            // Once the local side is used up, every remaining remote entry is added at start plus
            // its running position.
            if (localList2.size <= remoteIndex) {
                FavoriteMerger.addAt(localItem, remoteList, index)
                i++
                remoteIndex++
                continue
            }

            val remoteItem = localList2[remoteIndex]
            val baseSku = remoteItem.skus?.firstOrNull()
            val likeFav = localItem.skus?.firstOrNull()
            // Entries match on productId and the first SKU's L2 id; two missing SKUs also count as
            // a match.
            val isSameRemoteItem =
                remoteItem.productId == localItem.productId &&
                        (baseSku?.l2Id == likeFav?.l2Id)
            if (isSameRemoteItem) {
                // When both sides are already synced, the remote copy is placed as is; otherwise
                // mergeAt reconciles the pair at this index.
                if (baseSku?.isSynced == true && likeFav?.isSynced == true) {
                    FavoriteMerger.addAt(localItem, remoteList, index)
                } else {
                    FavoriteMerger.mergeAt(
                        baseSku,
                        remoteList,
                        remoteItem,
                        likeFav,
                        localItem,
                        index
                    )
                }
            } else if (
                FavoriteMerger.mergeAt(
                    baseSku,
                    remoteList,
                    remoteItem,
                    likeFav,
                    localItem,
                    index
                )
            ) {
                // Together with the i++ below, this keeps i unchanged while remoteIndex advances,
                // so the same remote entry is compared with the next local one; for example, i 2
                // and remoteIndex 2 become i 2 and remoteIndex 3.
                i--
            }

            i++
            remoteIndex++
        }

        // Whatever insertOrUpdate returns is passed back, and the loader casts it to Completable.
        return context.dao.insertOrUpdate(localList, remoteList)
    }
}
