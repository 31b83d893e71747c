/*
 * Converts data-layer entities into the app's business models, one kind of entity per instance as
 * fixed by mappingType. The three ModelConverter entry points, mapSource, mapItem and mapItems,
 * each switch on that code but cover different subsets of it. A combination with no mapping throws
 * UnsupportedOperationException, except order status, which gives an empty list. Order status
 * pages combine fetched orders, mapped through toReceiptOrder, with optional cached orders mapped
 * inline the same way. Companion helpers hold the account, inventory, IQ config and ticker
 * mappings that more than one entry point reuses.
 */
package app.mapper

import com.quamenix.data.account.entity.Account
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.iq.entity.IqConfig
import com.quamenix.data.order.entity.OrderStatusOrder
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductPickup
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.storebasket.entity.L2StoreBasketOrderSummaryEntryEntity
import com.quamenix.data.storebasket.entity.L2StoreBaskets

import api.client.ModelConverter

import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.catalogue.model.FlagType
import app.catalogue.model2.StockStatus2
import app.cms.TickerBusinessModel
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryL2sItem
import app.iq.IqConfigBusinessModel
import app.product.DefaultStyleItem2
import app.product.NextProductBusinessModel
import app.product.NextProductModel
import app.product.ProductFlag2
import app.product.ProductPickup2
import app.product.ProductPickupItem
import app.product.ProductStyleBookBusinessModel
import app.search5.RecommendedStoreBusinessModel
import app.search5.RecommendedStoresBusinessModel
import app.session.PaymentMemberModel

import app.basket.BasketItem
import app.basket.BasketList
import app.basket.BasketStore
import app.basket.BasketSummary
import app.basket.CurrencyInfo
import app.basket.PriceInfo
import app.basket.SummaryEntry

import categorykey.ProductCategoryKeyResponse

import orderstatus.CategoryLabel
import orderstatus.DeliveryInfo
import orderstatus.DeliveryWording
import orderstatus.OrderStatusOrderItem
import orderstatus.OrderStatusPage
import orderstatus.PayAtStoreInfo
import orderstatus.PaymentInfo
import orderstatus.PriceAmount
import orderstatus.PriceValue
import orderstatus.StoreInfo
import orderstatus.TotalPrice
import orderstatus.WordingSubstitutions

/**
 * Maps data entities to business models; [mappingType] selects the kind of entity handled:
 * 0 account, 1 inventory, 2 IQ config, 3 product category keys, 4 ticker, 5 order status,
 * 6 next model products, 7 product pickup, 8 style book, 9 recommended stores, other values store baskets.
 */
class ResponseMapper(
    @JvmField val mappingType: Int
) :
    ModelConverter<Any, Any> {

    /**
     * Builds one OrderStatusOrderItem from a fetched order, copying scalar fields directly and
     * rebuilding each nested part in the order-status model classes. Optional parts that are
     * absent (pay-at-store, payments, delivery) stay null rather than becoming empty objects,
     * while totalAmount and its currency are read without a null check and so must be present.
     */
    private fun toReceiptOrder(entity: OrderStatusOrder) = with(entity) {
        // Null when the order has no pay-at-store block. When the block exists but its store is
        // null, the result still carries the deadline with a null store.
        val payAtStore =
            payAtStore?.let {
                // Field-for-field copy of the store, in the positional order of StoreInfo's
                // constructor. Reordering either list would silently swap same-typed values such
                // as the weekday open and close times. Category labels keep only their names, and
                // a null label list stays null.
                val s =
                    it.store?.let { store ->
                        StoreInfo(
                            store.id,
                            store.name,
                            store.g1ImsStoreId4,
                            store.g1ImsStoreId6,
                            store.g1ImsStoreId13,
                            store.typeCode,
                            store.url,
                            store.deliveryFlg,
                            store.clickAndCollectFlg,
                            store.announcement,
                            store.categoryLabel?.map { label -> CategoryLabel(label.name) },
                            store.kidsFlag,
                            store.babyFlag,
                            store.inventoryFlg,
                            store.maternityFlg,
                            store.openDate,
                            store.parkingFlg,
                            store.womenFlg,
                            store.menFlg,
                            store.paymentMethods,
                            store.businessStatus,
                            store.orderAndPickFlag,
                            store.lat,
                            store.lon,
                            store.distance,
                            store.countryNameShort,
                            store.postcode,
                            store.area0Code,
                            store.area0Name,
                            store.area1Code,
                            store.area1Name,
                            store.municipality,
                            store.number,
                            store.building,
                            store.phone,
                            store.pickupLocation,
                            store.wdOpenAt,
                            store.wdCloseAt,
                            store.weOpenAt,
                            store.weCloseAt,
                            store.openHours,
                            store.holiday,
                            store.monOpenAt,
                            store.monCloseAt,
                            store.tueOpenAt,
                            store.tueCloseAt,
                            store.wedOpenAt,
                            store.wedCloseAt,
                            store.thuOpenAt,
                            store.thuCloseAt,
                            store.friOpenAt,
                            store.friCloseAt,
                            store.satOpenAt,
                            store.satCloseAt,
                            store.sunOpenAt,
                            store.sunCloseAt,
                            store.holOpenAt,
                            store.holCloseAt,
                            store.businessStatusShortComment,
                            store.irregularOpenTimeShortComment,
                            store.todayOpenTimeRangeStart,
                            store.todayOpenTimeRangeEnd
                        )
                    }
                // Wraps the converted store, which may be null, together with the deadline from
                // the source block.
                PayAtStoreInfo(s, it.deadline)
            }

        // A null payment list stays null, while an empty one maps to an empty list. The
        // authorization price is converted only when present.
        val payments =
            this.payment?.map { payment ->
                PaymentInfo(
                    payment.type,
                    payment.authorizationPrice?.let { price ->
                        PriceAmount(price.currencyCode, price.value)
                    },
                    payment.paidFlag,
                    payment.receiptFlag,
                    payment.expiryDatetime
                )
            }

        // Null when the order has no delivery block. Inside it, the pre-order wording and its
        // substitutions are each converted only when present, so either can be null independently
        // of the other.
        val deliveryInfo =
            this.delivery?.let {
                // Arguments are positional and must follow DeliveryInfo's parameter order. The
                // cached-order branch in toOrderStatusPage passes the same fields by name.
                DeliveryInfo(
                    it.deliveryDateFrom,
                    it.deliveryDateTo,
                    it.userSelected,
                    it.preOrderDeliveryTimeWording?.let { wording ->
                        DeliveryWording(
                            wording.fromDate,
                            wording.format,
                            wording.substitutions?.let { substitution ->
                                WordingSubstitutions(
                                    substitution.month,
                                    substitution.mini,
                                    substitution.max
                                )
                            })
                    },
                    it.methodType,
                    it.optionType,
                    it.location,
                    it.unattendedDeliveryType,
                    it.deliveryStoreName,
                    it.storeName,
                    it.shippingCarrier,
                    it.shippingCarrierWording,
                    it.voucherNo,
                    it.trackingUrl,
                    it.trackingUrls,
                    it.storeArrivalDate,
                    it.shipmentDate
                )
            }

        // totalAmount is rebuilt as a TotalPrice whose currency keeps only the code and symbol.
        // The other arguments are copied unchanged from the entity, or taken from the parts
        // converted above.
        OrderStatusOrderItem(
            status = status,
            subStatus = subStatus,
            statusWording = statusWording,
            returnableOrderFlag = returnableOrderFlag,
            returnDueDate = returnDueDate,
            no = no,
            eReceiptId = eReceiptId,
            htmlExistenceFlag = htmlExistenceFlag,
            returnExistenceFlag = returnExistenceFlag,
            integratedOrderNo = integratedOrderNo,
            splitType = splitType,
            splitOrders = splitOrders,
            cancelable = cancelable,
            createdDateTime = createdDateTime,
            image = image,
            active = active,
            totalItems = totalItems,
            totalAmount =
            TotalPrice(
                currency = PriceValue(
                    code = totalAmount.currency.code,
                    symbol = totalAmount.currency.symbol
                ),
                value = totalAmount.value
            ),
            isProvisionalOrder = isProvisionalOrder,
            payAtStore = payAtStore,
            payment = payments,
            preOrderType = preOrderType,
            delivery = deliveryInfo,
            showDeliveryStatusBar = showDeliveryStatusBar
        )
    }

    /**
     * Expects a pair of the fetched result and an optional cache. The page's main order list and
     * its pagination come from the fetched result. Cached orders go to ecOrderStatusPay, which is
     * null when the cache is null or holds no order list, and empty when that list is empty.
     */
    private fun toOrderStatusPage(resultPair: Pair<OrderStatusResult, OrderStatusCache?>) = with(resultPair) {
        // Fetched orders keep their order from first.orders, one item per order.
        OrderStatusPage(
            orderItemList = first.orders.map { order ->
                with(order) {
                    // Fetched orders share toReceiptOrder, while cached orders are mapped inline
                    // below from the cache's own classes.
                    toReceiptOrder(this)
                }
            },
            ecOrderStatusPay = second?.orders?.map { order ->
                with(order) {
                    // Repeats toReceiptOrder's mapping on the cache's own order classes. A field
                    // added to or dropped from one mapping has to change in the other too, or
                    // fetched and cached items will differ.
                    OrderStatusOrderItem(
                        status = status,
                        subStatus = subStatus,
                        statusWording = statusWording,
                        returnableOrderFlag = returnableOrderFlag,
                        returnDueDate = returnDueDate,
                        no = no,
                        eReceiptId = eReceiptId,
                        htmlExistenceFlag = htmlExistenceFlag,
                        returnExistenceFlag = returnExistenceFlag,
                        integratedOrderNo = integratedOrderNo,
                        splitType = splitType,
                        splitOrders = splitOrders,
                        cancelable = cancelable,
                        createdDateTime = createdDateTime,
                        image = image,
                        active = active,
                        totalItems = totalItems,
                        totalAmount = TotalPrice(
                            PriceValue(totalAmount.currency.code, totalAmount.currency.symbol),
                            totalAmount.value
                        ),
                        isProvisionalOrder = isProvisionalOrder,
                        payAtStore = payAtStore?.let {
                            // Same null rules as the fetched path: a missing store gives a null
                            // store, but the deadline is still copied.
                            PayAtStoreInfo(
                                store = it.store?.let { store ->
                                    StoreInfo(
                                        store.id,
                                        store.name,
                                        store.g1ImsStoreId4,
                                        store.g1ImsStoreId6,
                                        store.g1ImsStoreId13,
                                        store.typeCode,
                                        store.url,
                                        store.deliveryFlg,
                                        store.clickAndCollectFlg,
                                        store.announcement,
                                        store.categoryLabel?.map { label -> CategoryLabel(label.name) },
                                        store.kidsFlag,
                                        store.babyFlag,
                                        store.inventoryFlg,
                                        store.maternityFlg,
                                        store.openDate,
                                        store.parkingFlg,
                                        store.womenFlg,
                                        store.menFlg,
                                        store.paymentMethods,
                                        store.businessStatus,
                                        store.orderAndPickFlag,
                                        store.lat,
                                        store.lon,
                                        store.distance,
                                        store.countryNameShort,
                                        store.postcode,
                                        store.area0Code,
                                        store.area0Name,
                                        store.area1Code,
                                        store.area1Name,
                                        store.municipality,
                                        store.number,
                                        store.building,
                                        store.phone,
                                        store.pickupLocation,
                                        store.wdOpenAt,
                                        store.wdCloseAt,
                                        store.weOpenAt,
                                        store.weCloseAt,
                                        store.openHours,
                                        store.holiday,
                                        store.monOpenAt,
                                        store.monCloseAt,
                                        store.tueOpenAt,
                                        store.tueCloseAt,
                                        store.wedOpenAt,
                                        store.wedCloseAt,
                                        store.thuOpenAt,
                                        store.thuCloseAt,
                                        store.friOpenAt,
                                        store.friCloseAt,
                                        store.satOpenAt,
                                        store.satCloseAt,
                                        store.sunOpenAt,
                                        store.sunCloseAt,
                                        store.holOpenAt,
                                        store.holCloseAt,
                                        store.businessStatusShortComment,
                                        store.irregularOpenTimeShortComment,
                                        store.todayOpenTimeRangeStart,
                                        store.todayOpenTimeRangeEnd
                                    )
                                },
                                deadline = it.deadline
                            )
                        },
                        payment = payment?.map { payment ->
                            PaymentInfo(
                                payment.type,
                                payment.authorizationPrice?.let { price ->
                                    PriceAmount(price.currencyCode, price.value)
                                },
                                payment.paidFlag,
                                payment.receiptFlag,
                                payment.expiryDatetime
                            )
                        },
                        preOrderType = preOrderType,
                        delivery = delivery?.let {
                            // Cached and fetched orders both keep the wording in
                            // preOrderDeliveryTimeWording.
                            DeliveryInfo(
                                deliveryDateFrom = it.deliveryDateFrom,
                                deliveryDateTo = it.deliveryDateTo,
                                userSelected = it.userSelected,
                                preOrderDeliveryTimeWording = it.preOrderDeliveryTimeWording?.let { wording ->
                                    DeliveryWording(
                                        fromDate = wording.fromDate,
                                        format = wording.format,
                                        substitutions =wording.substitutions?.let { substitutions ->
                                            WordingSubstitutions(
                                                substitutions.month,
                                                substitutions.mini,
                                                substitutions.max
                                            )
                                        }
                                    )
                                },
                                methodType = it.methodType,
                                optionType = it.optionType,
                                location = it.location,
                                unattendedDeliveryType = it.unattendedDeliveryType,
                                deliveryStoreName = it.deliveryStoreName,
                                storeName = it.storeName,
                                shippingCarrier = it.shippingCarrier,
                                shippingCarrierWording = it.shippingCarrierWording,
                                voucherNo = it.voucherNo,
                                trackingUrl = it.trackingUrl,
                                trackingUrls = it.trackingUrls,
                                storeArrivalDate = it.storeArrivalDate,
                                shipmentDate = it.shipmentDate
                            )
                        },
                        showDeliveryStatusBar = showDeliveryStatusBar
                    )
                }
            },
            pagination = first.pagination
        )

    }

    /**
     * Returns a list for sources that yield zero, one or many models. Each branch casts source
     * with as, so a source of the wrong type throws ClassCastException before any mapping runs.
     */
    override fun mapSource(source: Any): List<Any> {
        return when (mappingType) {
            // Wraps the single payment-member model in a one-element list.
            0 -> listOf(toSession(source as Account))

            // Inventory is mapped only through mapItem and mapItems, never from a single source
            // here.
            1 -> throw UnsupportedOperationException("The operation is not supported.")

            // One IQ config yields a one-element list.
            2 -> listOf(toIqConfigItem(source as IqConfig))

            // Only this entry point maps category keys; mapItem throws and mapItems falls to its
            // else branch for code 3. Every item in fields.items becomes one key model, in the
            // same order, with its gender, class and category fields copied.
            3 ->
                (source as ProductCategoryKeyResponse).fields.items.map { item ->
                    ProductCategoryKey(
                        genderKey = item.genderKey,
                        classKey = item.classKey,
                        className = item.className,
                        categoryKey = item.categoryKey,
                        categoryName = item.categoryName
                    )
                }

            // One CMS child becomes a one-element list holding its ticker model.
            4 -> listOf(toCmsInfo(source as CmsInfoChildren))

            // Order status pages are built only by mapItem. This path and mapItems return an
            // empty list for mode 5 instead of throwing.
            5 -> emptyList()

            // Both codes delegate to mapError, which throws for each of them, so neither returns
            // normally here. Code 6 throws with "The operation is not supported." and code 9 with
            // "undefined".
            6, 9 -> mapError(source as SPAResponseT<*>)

            else -> throw UnsupportedOperationException("The operation is not supported.")
        }
    }

    /**
     * The generic casts to Pair and SPAResponseT below are unchecked because of type erasure. A
     * wrong element type is not caught at the cast and surfaces later as ClassCastException where
     * the element is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun mapItem(raw: Any): Any {
        return when (mappingType) {
            0 -> toSession(raw as Account)

            // Inventory maps only here and in mapItems; mapSource throws for code 1.
            1 -> toInventoryMap(raw as Inventory)

            2 -> toIqConfigItem(raw as IqConfig)

            3 -> throw UnsupportedOperationException("The operation is not supported.")

            4 -> toCmsInfo(raw as CmsInfoChildren)

            // The pair's first element is the fetched result and its second is the optional cache;
            // see toOrderStatusPage.
            5 -> toOrderStatusPage(raw as Pair<OrderStatusResult, OrderStatusCache?>)

            6 -> {
                // A null result and a null nextModelProducts both fall through to the constructor
                // that takes no argument.
                val products = (raw as SPAResponseT<ProductDetailResult>).result?.nextModelProducts
                // An empty nextModelProducts list is not null, so it reaches this branch and
                // produces a model built from an empty list.
                if (products != null) {
                    // Each product's id must be non-null: !! throws NullPointerException for any
                    // product without one, which fails the whole mapping. The price group is
                    // copied as is.
                    NextProductBusinessModel(products.map { NextProductModel(it.id!!, it.priceGroup) })
                } else {
                    NextProductBusinessModel()
                }
            }

            // A null result becomes an empty map, giving an empty ProductPickup2. Each key keeps
            // its list of items, converted one by one. An item takes only the URL of the first
            // main list image. Its color code is the code of the first color whose display code
            // equals the item's repColorDisplayCode, or "" when none matches. Flags without both a
            // code and a name are dropped first, so the !! assertions on those two fields hold.
            7 -> ProductPickup2(
                ((raw as ProductPickup).result ?: emptyMap()).mapValues { entry ->
                    entry.value.map { item ->
                        ProductPickupItem(
                            item.name,
                            item.listImages?.main?.firstOrNull()?.url,
                            item.prices?.currency,
                            item.prices?.price,
                            item.productId,
                            (item.flags ?: emptyList())
                                .filter { flag -> flag.code != null && flag.name != null }
                                .map { flag ->
                                    ProductFlag2(
                                        flag.id,
                                        flag.code!!,
                                        flag.name!!,
                                        flag.type,
                                        if (flag.flagColor == null) {
                                            // With no explicit flag color, the color resource is
                                            // picked from the flag's type.
                                            FlagType.getColorResForType(flag.type)
                                        } else {
                                            // An explicit flagColor takes precedence over the
                                            // type.
                                            FlagType.getColorResForKey(flag.flagColor)
                                        },
                                        flag.description,
                                        flag.representative
                                    )
                                },
                            item.prices?.discountFlag,
                            item.isFavorite,
                            item.l1Id,
                            item.colors?.firstOrNull { color ->
                                color.displayCode == item.repColorDisplayCode
                            }?.code ?: "",
                            item.repSku?.l2Id,
                            item.priceGroupSequence,
                            item.prices?.dualDisplayOriginalPrice?.displayedPrice(),
                            item.prices?.dualDisplayOriginalPrice?.displayedCurrency()
                        )
                    }
                }
            )

            // Every default style becomes one item with its style id and a normalized image URL,
            // in the source order.
            8 -> ProductStyleBookBusinessModel(
                (raw as ProductStyleBookResult).defaultStyles.map { item ->
                    var imageUrl = item.imageUrl
                    // Protocol-relative URLs get an explicit https scheme
                    if (imageUrl.startsWith("//")) {
                        imageUrl = "https:" + imageUrl
                    }
                    DefaultStyleItem2(item.styleId, imageUrl)
                }
            )

            // A null result becomes an empty list. The mapped stores are copied into an ArrayList
            // before being handed to the model. Each store's raw business status is converted with
            // BusinessStatus.fromValue, and the remaining fields are copied by name.
            9 -> RecommendedStoresBusinessModel(
                ArrayList(((raw as SPAResponseT<List<SearchRecommendedStore>>).result ?: emptyList()).map { store ->
                    RecommendedStoreBusinessModel(
                        storeId = store.storeId,
                        storeName = store.storeName,
                        g1ImsStoreId6 = store.g1ImsStoreId6,
                        businessStatusComment = store.businessStatusComment,
                        irregularOpenTimeComment = store.irregularOpenTimeComment,
                        businessStatus = BusinessStatus.fromValue(store.businessStatus),
                        orderAndPickFlag = store.orderAndPickFlag,
                        isAlsoRecommendedStore = store.isAlsoRecommendedStore
                    )
                })
            )

            else -> BasketList(
                (raw as L2StoreBaskets).result?.map {
                    // Reached for every code not matched above. A null result gives a BasketList
                    // with an empty list. Each summary price goes through toSummaryEntry only when
                    // present, and a missing order summary or pick-up store stays null.
                    BasketItem(
                        id = it.id,
                        etag = it.etag,
                        orderSummary = it.orderSummary?.let { summary ->
                            BasketSummary(
                                productsCount = summary.productsCount,
                                itemsSubtotal = summary.itemsSubtotal?.toSummaryEntry(),
                                subtotal = summary.subtotal?.toSummaryEntry(),
                                tax = summary.tax?.toSummaryEntry(),
                                total = summary.total?.toSummaryEntry()
                            )
                        },
                        taxPolicy = it.taxPolicy,
                        purchasePriorityStock = it.purchasePriorityStock,
                        pickUpStore = it.pickUpStore?.let { store ->
                            BasketStore(
                                id = store.id,
                                name = store.name,
                                g1ImsStoreId6 = store.g1ImsStoreId6
                            )
                        }
                    )
                } ?: emptyList()
            )
        }
    }

    /**
     * Maps a batch one element at a time with the same helpers as mapItem. Only codes 0, 1, 2 and
     * 4 produce models, and each result has the same length and order as entities. A single
     * element of the wrong type throws ClassCastException and aborts the whole batch.
     */
    override fun mapItems(entities: List<Any>): List<Any> {
        return when (mappingType) {
            0 -> entities.map {
                toSession(it as Account)
            }

            1 -> entities.map {
                toInventoryMap(it as Inventory)
            }

            2 -> entities.map {
                toIqConfigItem(it as IqConfig)
            }

            4 -> entities.map {
                toCmsInfo(it as CmsInfoChildren)
            }

            // Order status is not mapped in batches; any input, including a non-empty list, gives
            // an empty list.
            5 -> emptyList()

            // Code 9 throws with a different message from the else branch. Codes 3, 6, 7, 8 and
            // the basket codes all land in the else branch.
            9 -> throw UnsupportedOperationException("undefined")

            else -> throw UnsupportedOperationException("The operation is not supported.")
        }
    }


    /**
     * Throws for every mappingType; it never returns a list. Code 6 gets "The operation is not
     * supported." and all other codes get "undefined". mapSource relies on this for codes 6 and 9.
     */
    fun mapError(err: SPAResponseT<*>): List<Any> {
        return when (mappingType) {
            6 -> throw UnsupportedOperationException("The operation is not supported.")
            else -> throw UnsupportedOperationException("undefined")
        }
    }

    /**
     * A member extension, so it can only be called inside a ResponseMapper, as in the basket
     * branch of mapItem. price and its currency are read without null checks, so every entry it is
     * called on must carry both. The label is copied unchanged.
     */
    fun L2StoreBasketOrderSummaryEntryEntity.toSummaryEntry() =
        SummaryEntry(
            price = PriceInfo(
                currency = CurrencyInfo(
                price.currency.code,
                price.currency.symbol
            ), value = price.value),
            label = label
        )

    companion object {

        // Copies icon, bubble and page straight into the business model.
        @JvmStatic
        fun toIqConfigItem(entity: IqConfig) = with(entity) { IqConfigBusinessModel(icon, bubble, page) }

        @JvmStatic
        fun toCmsInfo(entity: CmsInfoChildren) = with(entity) {
            // Only url and messageOne come from the entity; the two remaining arguments are fixed
            // empty strings.
            TickerBusinessModel(url, messageOne, "", "")
        }

        // Reads from entity.result, so the account must carry a result or the call fails before
        // any mapping.
        @JvmStatic
        fun toSession(entity: Account) = with(entity.result) {
            // Both ids are converted to strings with toString before being stored in the model.
            PaymentMemberModel(memberId.toString(), basketId.toString())
        }

        // Builds a model keyed like the inventory's result map, with one item per entry. A null
        // result gives a model with an empty map.
        @JvmStatic
        fun toInventoryMap(entity: Inventory) = with(entity) {
            // Filled as a side effect while iterating result. The business model is built from
            // this map rather than from the value returned by the iteration.
            val map = mutableMapOf<String, InventoryL2sItem>()
            val r = result?.map {
                val key = it.key
                val ec = it.value
                val invQty = ec.stockStatus
                // A missing transit status counts as "NO_TRANSIT", so an entry with no transit
                // data can still be IN_STOCK, LOW_STOCK or OUT_OF_STOCK.
                val invTransitType = ec.transitStatus ?: "NO_TRANSIT"

                // The conditions are checked top to bottom, and the first match wins.
                val stockStatus: StockStatus2 = when {
                    // Any pre-order effective time makes the entry PRE_ORDER whatever its stock
                    // and transit values; for example IN_STOCK with MAY_TRANSIT still gives
                    // PRE_ORDER.
                    ec.preOrderEffectiveTime != null -> StockStatus2.PRE_ORDER
                    // The three stock-based statuses apply only when nothing is in transit. For
                    // example IN_STOCK with a null transit status gives IN_STOCK.
                    invQty == InventoryStockStatus.IN_STOCK && invTransitType == "NO_TRANSIT" -> StockStatus2.IN_STOCK
                    invQty == InventoryStockStatus.OUT_OF_STOCK && invTransitType == "NO_TRANSIT" -> StockStatus2.OUT_OF_STOCK
                    invQty == InventoryStockStatus.LOW_STOCK && invTransitType == "NO_TRANSIT" -> StockStatus2.LOW_STOCK
                    // Reached when a transit status is set and there is no pre-order time. For
                    // example LOW_STOCK with "MAY_TRANSIT" gives BACK_ORDER_MAY_TRANSIT. Any other
                    // transit string, such as IN_STOCK with an unrecognized value, falls through
                    // to OUT_OF_STOCK.
                    invTransitType == "MAY_TRANSIT" -> StockStatus2.BACK_ORDER_MAY_TRANSIT
                    invTransitType == "WILL_TRANSIT" -> StockStatus2.BACK_ORDER_WILL_TRANSIT
                    else -> StockStatus2.OUT_OF_STOCK
                }

                // Keys come from entries of the result map, so each key is written once. The last
                // argument is always false.
                map[key] = InventoryL2sItem(
                    ec.stockQuantity,
                    stockStatus,
                    ec.preOrderEffectiveTime,
                    false)
            }
            // Wraps the filled map. Its size equals the number of entries in result, or zero when
            // result is null.
            InventoryL2sBusinessModel(map)
        }
    }
}
