/*
 * Converts data-layer entities into app business models, and the constructor's type number chooses
 * which conversion mapSource, mapItem and mapItems perform. Type 0 handles account linkage pairs,
 * 1 coupon lists, 2 per-store stock maps, 3 scanned products, 4 garment support responses, 5
 * product recommendations, 6 recommended stores, 7 store baskets, and any other value remote
 * config. Many type and method pairs throw UnsupportedOperationException instead of mapping, so
 * callers must use each type only with a method that has a real branch for it. The when-branches
 * share the instance helpers toScanProductItem, toColorItem, toOrderSummaryEntry and
 * toRecommendedItem, while the companion helpers need no instance. Each input arrives as Any and
 * is cast, so an entity of the wrong class for the chosen type fails with a ClassCastException.
 */
package app.mapper

import api.client.ModelConverter
import app.account.AccountLinkageModel
import app.banner.ProductItem2
import app.banner.ProductListBusinessModel
import app.banner.SizeOption
import app.basket.BasketItem
import app.basket.BasketStore
import app.basket.BasketSummary
import app.basket.CurrencyInfo
import app.basket.PriceInfo
import app.basket.SummaryEntry
import app.catalogue.model2.StockState
import app.config.RemoteConfigModel
import app.inventory.InventoryStoresBusinessModel
import app.inventory.InventoryStoreItem as StoreStatus
import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductSize2
import app.product.GarmentSupport2 as TrySizingFitResult
import app.search4.ProductSearchMapper
import app.search5.RecommendedStoreBusinessModel
import app.search5.RecommendedStoresBusinessModel
import app.storemode.StoreModeBusinessModel
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.personalcheckout.entity.ScanProduct
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.RecommendResult
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import com.quamenix.data.search.entity.RecommendedStoresResponseV1
import com.quamenix.data.storebasket.entity.L2StoreBasket
import com.quamenix.data.storebasket.entity.L2StoreBasketOrderSummaryEntryEntity
import coupon.CouponList2
import java.util.Date

// The type value selects which entity mapping this instance performs.
class EntityMapper(val type: Int) : ModelConverter<Any, Any> {

    /**
     * Static helpers that the type 0, type 2 and fallback branches reuse, and that can also be
     * called without building a mapper.
     */
    companion object {
        @JvmStatic
        fun toAccountLinkageModel(entity: Pair<*, *>): AccountLinkageModel {
            // Only the pair's second component is read and the first is ignored. A null second
            // component or a null deviceId gives an empty device id.
            return AccountLinkageModel((entity.second as AccountLinkageResult?)?.deviceId ?: "")
        }

        @JvmStatic
        fun toInventoryStores(entity: SPAResponseT<*>): InventoryStoresBusinessModel {
            val status = LinkedHashMap<String, StoreStatus>()
            (entity.result as Map<String, ProductStock>?)?.forEach { (key, value) ->
                status[key] = StoreStatus(
                    value.storePurchaseFlag ?: false,
                    StockState.fromRawValue(value.storeStockStatus?.rawValue),
                    value.disableSizeChip ?: false,
                )
            }
            return InventoryStoresBusinessModel(storesStockItems = status)
        }

        /**
         * Values are copied as they are, with no defaults or checks. Besides the renames in the
         * comment below, externalBankUrls feeds externalBankUrl.
         */
        @JvmStatic
        fun toRemoteConfig(entity: RemoteConfigEntity): RemoteConfigModel {
            // The mapping is field by field, but some names differ between entity and model.
            // floormap_enabled feeds flooMapEnable, floormap_enabled_stores feeds enableStoreList,
            // and enableConditionalAppSessionIdSaving feeds enableConditionalAppSessionIndSaving.
            return RemoteConfigModel(
                forceUpdateAppVersionCode = entity.forceUpdateAppVersionCode,
                forceUpdatePlaystoreUrl = entity.forceUpdatePlaystoreUrl,
                forceUpdateText = entity.forceUpdateText,
                maintenanceUrl = entity.maintenanceUrl,
                maintenanceText = entity.maintenanceText,
                isMaintenanceMode = entity.isMaintenanceMode,
                maintenanceDisabledAppVersion = entity.maintenanceDisabledAppVersion,
                storeReviewEnableAppVersion = entity.storeReviewEnableAppVersion,
                pdpVideoEnabled = entity.pdpVideoEnabled,
                recommendMaxStoreNumber = entity.recommendMaxStoreNumber,
                stalenessDaysForFlexibleUpdate = entity.stalenessDaysForFlexibleUpdate,
                fisRecommendEnabled = entity.fisRecommendEnabled,
                storeModeEnabled = entity.storeModeEnabled,
                storeModeMaintenanceMessage = entity.storeModeMaintenanceMessage,
                mySizeAssistTooltipEnabled = entity.mySizeAssistTooltipEnabled,
                l3BannerEnabled = entity.l3BannerEnabled,
                appLinksForPdpEnable = entity.appLinksForPdpEnable,
                iqIconEnabled = entity.iqIconEnabled,
                ixtaVoBubbleEnabled = entity.ixtaVoBubbleEnabled,
                typeaheadKeywordsLimit = entity.typeaheadKeywordsLimit,
                typeaheadCategoriesLimit = entity.typeaheadCategoriesLimit,
                typeaheadFeaturesLimit = entity.typeaheadFeaturesLimit,
                pdpOrderAndPickEnable = entity.pdpOrderAndPickEnable,
                extendSession = entity.extendSession,
                flooMapEnable = entity.floormap_enabled,
                enableStoreList = entity.floormap_enabled_stores,
                storeInformationPromotionBannerEnabledStoreId = entity.storeInformationPromotionBannerEnabledStoreId,
                storeInformationPromotionBannerOnBanner = entity.storeInformationPromotionBannerOnBanner,
                storeInformationPromotionBannerCampaignName = entity.storeInformationPromotionBannerCampaignName,
                storeInformationPromotionBannerImageUrl = entity.storeInformationPromotionBannerImageUrl,
                storeInformationPromotionBannerCampaignUrl = entity.storeInformationPromotionBannerCampaignUrl,
                cartBadgeEnabled = entity.cartBadgeEnabled,
                nextModelEnabled = entity.nextModelEnabled,
                couponPromotionEnabled = entity.couponPromotionEnabled,
                isCategoryMenuEnabled = entity.isCategoryMenuEnabled,
                personalizedForYouEnabled = entity.personalizedForYouEnabled,
                personalizedStorePageEnabled = entity.personalizedStorePageEnabled,
                externalAppUrl = entity.externalAppUrl,
                enableConditionalAppSessionIndSaving = entity.enableConditionalAppSessionIdSaving,
                isPdpSizeChartEnabled = entity.isPdpSizeChartEnabled,
                externalBankUrl = entity.externalBankUrls,
                isPdpMySizeAssistEnabled = entity.isPdpMySizeAssistEnabled,
            )
        }
    }

    /**
     * Types 0 and the fallback wrap their single mapped model in a one-element list. Every other
     * type throws, type 2 and type 5 through rejectUnsupported.
     */
    override fun mapSource(entity: Any): List<Any> {
        return when (type) {
            0 -> listOf(toAccountLinkageModel(entity as Pair<*, *>))
            1 -> throw UnsupportedOperationException("The operation is not supported.")
            // rejectUnsupported throws in every branch, so type 2 ends the same way as the
            // explicit throw branches.
            2 -> rejectUnsupported(entity as SPAResponseT<*>)
            3 -> throw UnsupportedOperationException("undefined")
            4 -> throw UnsupportedOperationException("The operation is not supported.")
            5 -> rejectUnsupported(entity as SPAResponseT<*>)
            6 -> throw UnsupportedOperationException("undefined")
            7 -> throw UnsupportedOperationException("The operation is not supported.")
            else -> listOf(toRemoteConfig(entity as RemoteConfigEntity))
        }
    }

    /**
     * This is the only method with a branch for every type, so it is the one that maps types 1 and
     * 3 through 7 one entity at a time.
     */
    override fun mapItem(entity: Any): Any {
        return when (type) {
            0 -> toAccountLinkageModel(entity as Pair<*, *>)
            // The list-level string is left empty. In each coupon, null strings become empty and
            // null flags become false, while the image url stays nullable. endTime is taken as
            // seconds and multiplied by 1000 for Date, so an endTime of 90 becomes Date(90000).
            // Only the environment values "store" and "ec" are kept, so ["store", "web"] becomes
            // [STORE].
            1 -> CouponList2(
                "",
                (entity as List<CouponItem>).map { item ->
                    CouponList2.CouponItem2(
                        item.couponId ?: "",
                        item.memberCouponId ?: "",
                        item.name ?: "",
                        item.endTime?.let { endTime -> Date(1000 * endTime.toLong()) },
                        item.commentAvailableStores ?: "",
                        item.commentCaution ?: "",
                        item.commentDetailedDescription ?: "",
                        item.image?.url,
                        (item.environments ?: emptyList()).mapNotNull { environment ->
                            when (environment.value) {
                                "store" -> CouponList2.Environment2.STORE
                                "ec" -> CouponList2.Environment2.EC
                                else -> null
                            }
                        },
                        item.used ?: false,
                        item.read ?: false,
                    )
                },
            )
            // This has the same result as the companion helper. Here it gives the single model,
            // while mapItems wraps the results in a list.
            2 -> toInventoryStores(entity as SPAResponseT<*>)
            // A single scan always gives amount 1 and one Plu. Only mapItems type 3 merges
            // repeated scans.
            3 -> toScanProductItem(entity as ScanProduct)
            4 -> {
                val response = entity as GarmentSupportResponse
                // If any link in the support chain is null, that field becomes an empty string, so
                // the result is never null even for an empty response.
                TrySizingFitResult(
                    response.support?.supportedProduct?.brandId.orEmpty(),
                    response.support?.supportedProduct?.productSku.orEmpty(),
                    response.support?.supportType.orEmpty(),
                    response.support?.sessionId.orEmpty(),
                )
            }
            // totalCount counts the raw items before toRecommendedItem drops any of them. For
            // example, 5 raw items with one missing a productId give 4 list items but a total of
            // 5. The last argument is always null here.
            5 -> {
                val response = entity as SPAResponseT<ProductRecommendationResult>
                val totalCount = (response.result?.general?.items ?: emptyList()).size
                val title = response.result?.general?.title
                val unfilteredItems = ArrayList((response.result?.general?.items ?: emptyList()).mapNotNull { toRecommendedItem(it) })
                ProductListBusinessModel(unfilteredItems, totalCount, title, null)
            }
            6 -> {
                // A null result gives an empty store list, and the fourth field of each store is
                // always null.
                val response = entity as RecommendedStoresResponseV1
                RecommendedStoresBusinessModel(
                    ArrayList((response.result ?: emptyList()).map { store ->
                        RecommendedStoreBusinessModel(store.storeId, store.storeName, store.g1ImsStoreId6, null)
                    })
                )
            }
            7 -> {
                // A null result still gives a BasketItem, with null id, etag, summary and pickup
                // store, and empty strings for taxPolicy and purchasePriorityStock. Each summary
                // entry is converted only if present and stays null otherwise.
                val result = (entity as L2StoreBasket).result
                BasketItem(
                    id = result?.id,
                    etag = result?.etag,
                    orderSummary = result?.orderSummary
                        ?.let { orderSummary ->
                            BasketSummary(
                                productsCount = orderSummary.productsCount,
                                itemsSubtotal = orderSummary.itemsSubtotal?.let { itemsSubtotal -> toOrderSummaryEntry(itemsSubtotal) },
                                subtotal = orderSummary.subtotal?.let { subtotal -> toOrderSummaryEntry(subtotal) },
                                tax = orderSummary.tax?.let { tax -> toOrderSummaryEntry(tax) },
                                total = orderSummary.total?.let { total -> toOrderSummaryEntry(total) },
                            )
                        },
                    taxPolicy = result?.taxPolicy ?: "",
                    purchasePriorityStock = result?.purchasePriorityStock ?: "",
                    pickUpStore = result?.pickUpStore
                        ?.let { pickUpStore ->
                            BasketStore(pickUpStore.id, pickUpStore.name, pickUpStore.g1ImsStoreId6)
                        },
                )
            }
            else -> toRemoteConfig(entity as RemoteConfigEntity)
        }
    }

    /**
     * Types 0, 2 and the fallback map each element on its own. Type 3 instead merges elements, so
     * its output can be shorter than its input.
     */
    override fun mapItems(entities: List<Any>): List<Any> {
        return when (type) {
            0 -> entities.map { entity -> toAccountLinkageModel(entity as Pair<*, *>) }
            1 -> throw UnsupportedOperationException("The operation is not supported.")
            2 -> entities.map { entity -> toInventoryStores(entity as SPAResponseT<*>) }
            // The fold keeps at most one entry per l2Id, with the most recent scan first. For
            // example, scans A(l3 x), B, A(l3 y) give [A], then [B, A], then [A amount 2 with
            // pluInfo [x, y], B]. Apart from amount and pluInfo, the merged entry's fields come
            // from the newest scan.
            3 -> (entities as List<ScanProduct>).fold(arrayListOf<StoreModeBusinessModel>()) { itemsResult, originalItem ->
                val itemIndex = itemsResult.indexOfFirst { items ->
                    items.l2Id == originalItem.l2Id
                }
                // The conversion always yields amount 1 and a one-element pluInfo, and the
                // branches below adjust these.
                val items = toScanProductItem(originalItem)
                // Scans of an already listed L2 item are merged into it and moved to the top.
                val (newSkuQuantity, newPluList) = if (-1 != itemIndex) {
                    val itemPLUList = itemsResult[itemIndex]
                    // The old entry is removed before the insert at index 0, so each l2Id appears
                    // only once in the result.
                    itemsResult.removeAt(itemIndex)
                    // amount counts the scans of this l2Id. The new scan's Plu is appended after
                    // the earlier ones, so pluInfo stays in scan order.
                    Pair<Int, List<StoreModeBusinessModel.Plu>>(
                        itemPLUList.amount + 1,
                        itemPLUList.pluInfo + items.pluInfo,
                    )
                } else {
                    Pair<Int, List<StoreModeBusinessModel.Plu>>(
                        1,
                        items.pluInfo,
                    )
                }
                // apply returns the same list, which becomes the accumulator for the next scan.
                itemsResult.apply {
                    add(
                        0,
                        items.copy(
                            amount = newSkuQuantity,
                            pluInfo = newPluList,
                        )
                    )
                }
            }
            4 -> throw UnsupportedOperationException("The operation is not supported.")
            5 -> throw UnsupportedOperationException("The operation is not supported.")
            6 -> throw UnsupportedOperationException("undefined")
            7 -> throw UnsupportedOperationException("The operation is not supported.")
            else -> entities.map { entity -> toRemoteConfig(entity as RemoteConfigEntity) }
        }
    }

    /**
     * Sizes with hidden set to true are dropped, and sizes whose hidden is null or false are kept,
     * while plds are copied without filtering. A null code on a size becomes an empty string. Null
     * lists stay null, and non-null lists are copied into new ArrayLists. amount and pluInfo
     * describe this single scan, which mapItems type 3 later merges.
     */
    fun toScanProductItem(originalItem: ScanProduct): StoreModeBusinessModel {
        return StoreModeBusinessModel(
            productId = originalItem.productId,
            l1Id = originalItem.l1Id,
            l2Id = originalItem.l2Id,
            repL2Id = originalItem.repL2Id,
            repSize = originalItem.repSize?.let { size ->
                ProductSize2(
                    code = size.code ?: "",
                    displayCode = size.displayCode,
                    name = size.name,
                    hidden = size.hidden,
                )
            },
            repPld = originalItem.repPld?.let { pld ->
                ProductCode(
                    code = pld.code,
                    displayCode = pld.displayCode,
                    name = pld.name,
                    hidden = pld.hidden,
                )
            },
            repColor = originalItem.repColor?.let { color -> toColorItem(color) },
            name = originalItem.name,
            genderName = originalItem.genderName,
            repColorDisplayCode = originalItem.repColorDisplayCode,
            imageUrl = originalItem.imageUrl,
            colors = originalItem.colors?.map { color -> toColorItem(color) }?.let { result ->
                ArrayList(result)
            },
            sizes = originalItem.sizes
                ?.filter { size -> size.hidden != true }
                ?.map { size ->
                    ProductSize2(
                        code = size.code ?: "",
                        displayCode = size.displayCode,
                        name = size.name,
                        hidden = size.hidden,
                    )
                }
                ?.let { result ->
                    ArrayList(result)
                },
            plds = originalItem.plds
                ?.map { pld ->
                    ProductCode(
                        code = pld.code,
                        displayCode = pld.displayCode,
                        name = pld.name,
                        hidden = pld.hidden,
                    )
                }
                ?.let { result ->
                    ArrayList(result)
                },
            priceGroupSequence = originalItem.priceGroupSequence,
            price = originalItem.price,
            communicationCode = originalItem.communicationCode,
            imsL2Id = originalItem.imsL2Id,
            amount = 1,
            pluInfo =
                listOf(
                    StoreModeBusinessModel.Plu(
                        l3Id = originalItem.l3Id,
                        epc = originalItem.epc,
                    ),
                ),
        )
    }

    /**
     * Flattens the nested price and currency into a SummaryEntry. The basket branch calls it only
     * for entries that are present.
     */
    fun toOrderSummaryEntry(entity: L2StoreBasketOrderSummaryEntryEntity): SummaryEntry {
        return SummaryEntry(
            price =
                PriceInfo(
                    currency =
                        CurrencyInfo(
                            code = entity.price.currency.code,
                            symbol = entity.price.currency.symbol,
                        ),
                    value = entity.price.value,
                ),
            label = entity.label,
        )
    }

    /**
     * A null code becomes an empty string and a null isFavorite becomes false. The other fields
     * pass through, including nulls.
     */
    fun toColorItem(color: ProductColor): ProductColorSummary {
        return ProductColorSummary(
            code = color.code ?: "",
            displayCode = color.displayCode,
            filterCode = color.filterCode,
            name = color.name,
            isFavorite = color.isFavorite ?: false,
        )
    }

    /**
     * A recommended product as the product lists show it, built as the store ranking list builds
     * its items. Null when the product id or the l1 id is missing.
     */
    fun toRecommendedItem(item: RecommendResult): ProductItem2? {
        val productId = item.productId ?: return null
        // Only the first l1 id is used, and an empty or null list drops the item.
        val l1Id = item.l1Ids?.firstOrNull() ?: return null
        val representative = item.representative
        // The display code falls back from the representative's color, to the first color, to an
        // empty string.
        val displayCode = representative?.color?.displayCode ?: item.colors?.firstOrNull()?.displayCode ?: ""
        val main = item.images?.main ?: emptyMap()
        // If the main images contain the display code, that image is used, or an empty string if
        // it has none. Otherwise the first image in the map's iteration order is used. For
        // example, a display code of "09" with keys {"01", "09"} picks "09", and an empty code
        // with keys {"01"} picks "01".
        val image = if (main.containsKey(displayCode)) main[displayCode]?.image ?: "" else main.values.firstOrNull()?.image ?: ""
        // The promo price is preferred over the base price, and the third argument marks whether a
        // promo exists. With neither price, the item gets price 0F and a null currency code.
        val price = item.prices?.promo ?: item.prices?.base
        // Chip images come only from colors whose showFlag is set, and colors without a chip image
        // are skipped. A size is kept only if it has a non-empty code, a non-empty name and
        // showFlag. Flags are built only when a representative exists.
        return ProductItem2(
            item.name,
            price?.value?.toFloat() ?: 0F,
            item.prices?.promo != null,
            price?.currency?.code,
            image,
            productId,
            l1Id,
            representative?.l2Id,
            (item.colors ?: emptyList()).filter { it.display.showFlag }.mapNotNull { item.images?.chip?.get(it.displayCode) },
            item.genderName,
            displayCode,
            representative?.color?.code ?: "",
            representative?.let { ProductSearchMapper.FlagMapper.buildFlags(it, null) },
            (item.sizes ?: emptyList()).filter { it.code.isNotEmpty() && it.name.isNotEmpty() && it.display.showFlag }.map { SizeOption(code = it.code, name = it.name) },
            item.rating?.average?.toFloat(),
            item.rating?.count,
            false,
            item.priceGroup,
            null,
            null,
            null,
        )
    }

    /**
     * Every branch throws. The List<Any> return type only lets the call sit inside the mapSource
     * when-expression.
     */
    fun rejectUnsupported(entity: SPAResponseT<*>): List<Any> = when (type) {
        2 -> throw UnsupportedOperationException("The operation is not supported.")
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }
}
