/*
 * Fetches order-status pages through OrderStatusFetcher, stores them in an ObjectBox
 * OrderStatusCache record and publishes each loaded page. In loadPage, an unauthorized fetch can
 * be retried through DeviceAuthRepository. Each order is converted into cache types and, past page
 * 1, appended to the cached list. The record is then written, and the page result is emitted
 * paired with the cache as it stood before that write. observe() passes each pair through
 * ModelConverter, and errors() reports failures of the loadPage chain. Both are backed by
 * PublishSubject, which does not replay, so callers must subscribe before calling loadPage or they
 * miss that page.
 */
package app.orderstatus

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache

import api.client.ModelConverter
import api.client.retryOnUnauthorizedResponse

import app.async.DeviceAuthRepository
import app.cache2.CurrencyCache as CacheAddress
import app.cache2.CacheDeliveryInfo
import app.cache2.PayAtStoreCache as CacheDeliveryOrigin
import app.cache2.DeliveryCache as CacheDeliveryWrapper
import app.cache2.CacheLabel
import app.cache2.PaymentCache as CachePayment
import app.cache2.CachePriceAmount
import app.cache2.CacheStore
import app.cache2.CacheWording
import app.cache2.PreviousOrderStatusCache as PreviousOrderStatus
import app.cache2.PriceEntityCache as PriceEntity2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * OrderStatusT is what observers receive, built by transform from a (page result, previous cache)
 * pair. cache is a JvmField, so Java callers reach it as a plain field; this class only queries
 * its box, puts into it and clears it.
 */
class OrderStatusRepositoryImpl<OrderStatusT : Any>(
    private val source: OrderStatusFetcher,
    @JvmField
    val cache: OrderStatusCacheBox,
    private val devicesDataManager: DeviceAuthRepository,
    private val transform: ModelConverter<OrderStatusT, Pair<OrderStatusResult, OrderStatusCache?>>
) : OrderStatusRepository<OrderStatusT> {

    /**
     * Emits one pair per successfully cached page, with the cache read before the write as the
     * second element. That element is null when the box was empty. Nothing is emitted when a
     * response carries no result.
     */
    private val resultSubject = PublishSubject.create<Pair<OrderStatusResult, OrderStatusCache?>>()

    /**
     * Receives any error raised in a subscribed loadPage chain, including one thrown while
     * building or writing the cache inside doOnSuccess. The same error still reaches the
     * Completable's subscriber.
     */
    private val errorSubject = PublishSubject.create<Throwable>()

    /**
     * hide() keeps callers from casting back to the subject and pushing values. Because map sits
     * after it, mapItem runs separately for every subscriber on each emission, and an exception
     * from mapItem ends only that subscriber's stream.
     */
    override fun observe(): Observable<OrderStatusT> {
        return resultSubject.hide().map { pair: Pair<OrderStatusResult, OrderStatusCache?> ->
            transform.mapItem(pair)
        }
    }

    /**
     * The page number is used directly as the offset, and the limit is fixed at 5. For example,
     * page 2 requests offset 2 with limit 5. Any page value other than 1, including 0, is merged
     * with the cached orders further down.
     */
    override fun loadPage(page: Int): Completable {
        // A local recursive function. The retry lambda re-enters fetchPage with firstAttempt set
        // to false, so any retry that retryOnUnauthorizedResponse triggers is flagged as not being
        // the first attempt.
        fun fetchPage(offset: Int, limit: Int, firstAttempt: Boolean): Single<SPAResponseT<OrderStatusResult>> =
            source.fetch(offset, limit)
                .retryOnUnauthorizedResponse(devicesDataManager, firstAttempt) { fetchPage(offset, limit, false) }

        // When response.result is null, the let block is skipped: the cache stays unchanged,
        // nothing is emitted and the Completable still completes.
        return fetchPage(page, 5, true).doOnSuccess { response: SPAResponseT<OrderStatusResult> ->
                    response.result?.let { result ->
                        val oldCache = cache.box.query().build().use { it.find() }.firstOrNull()
                        // newCache starts with id 1, so a put overwrites the record stored under
                        // id 1 unless the box-empty check below resets it.
                        var newCache = OrderStatusCache(
                            id = 1L,
                            orders = result.orders.map {
                                // Every argument is positional, so their order must match the
                                // constructor of PreviousOrderStatus. totalAmount and its currency
                                // are read without null checks. payAtStore, store, categoryLabel,
                                // payment, authorizationPrice, delivery,
                                // preOrderDeliveryTimeWording and substitutions are copied
                                // null-safely and stay null when absent.
                                PreviousOrderStatus(
                                    it.status,
                                    it.subStatus,
                                    it.statusWording,
                                    it.returnableOrderFlag,
                                    it.returnDueDate,
                                    it.no,
                                    it.eReceiptId,
                                    it.htmlExistenceFlag,
                                    it.returnExistenceFlag,
                                    it.integratedOrderNo,
                                    it.splitType,
                                    it.splitOrders,
                                    it.cancelable,
                                    it.createdDateTime,
                                    it.image,
                                    it.active,
                                    it.totalItems,
                                    it.totalAmount.let { amount ->
                                        PriceEntity2(
                                            CacheAddress(
                                                amount.currency.code,
                                                amount.currency.symbol
                                            ), amount.value
                                        )
                                    },
                                    it.isProvisionalOrder,
                                    it.payAtStore?.let { payAtStore ->
                                        CacheDeliveryOrigin(payAtStore.store?.let { store ->
                                            CacheStore(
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
                                                store.categoryLabel?.map { label ->
                                                    CacheLabel(label.name)
                                                },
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
                                        }, payAtStore.deadline)
                                    },
                                    it.payment?.map { payment ->

                                        CachePayment(payment.type, payment.authorizationPrice?.let { cp ->
                                            CachePriceAmount(cp.currencyCode, cp.value)
                                        }, payment.paidFlag, payment.receiptFlag, payment.expiryDatetime)
                                    },
                                    it.preOrderType,
                                    it.delivery?.let { delivery ->
                                        CacheDeliveryWrapper(
                                            delivery.deliveryDateFrom,
                                            delivery.deliveryDateTo,
                                            delivery.userSelected,
                                            delivery.preOrderDeliveryTimeWording?.let { pt ->
                                                CacheDeliveryInfo(pt.fromDate, pt.format, pt.substitutions?.let { substitutions ->
                                                    CacheWording(
                                                        substitutions.month,
                                                        substitutions.mini,
                                                        substitutions.max
                                                    )
                                                })
                                            },
                                            delivery.methodType,
                                            delivery.optionType,
                                            delivery.location,
                                            delivery.unattendedDeliveryType,
                                            delivery.deliveryStoreName,
                                            delivery.storeName,
                                            delivery.shippingCarrier,
                                            delivery.shippingCarrierWording,
                                            delivery.voucherNo,
                                            delivery.trackingUrl,
                                            delivery.trackingUrls,
                                            delivery.storeArrivalDate,
                                            delivery.shipmentDate
                                        )
                                    },
                                    it.showDeliveryStatusBar
                                )
                            }
                        )

                        // Past the first page, the cached orders come first, followed by the newly loaded ones.
                        newCache = oldCache?.takeIf {
                            // The old orders are kept only when this is not page 1 and the cached
                            // list is non-null and non-empty. Otherwise newCache alone is stored,
                            // so loading page 1 always replaces the cached orders.
                            page != 1 && it.orders?.isNotEmpty() == true
                        }?.run {
                            // Inside run the receiver is oldCache, so the bare orders below are
                            // the cached ones and newCache.orders are this page's. For example, 10
                            // cached orders plus 5 new ones are stored as 15, with the cached ones
                            // first.
                            newCache.copy(orders = buildList {
                                addAll(orders)
                                addAll(newCache.orders)
                            })
                        } ?: newCache

                        // The box is queried again here, independently of oldCache.
                        if (cache.box.query().build().use { it.find() }.isEmpty()) {
                            // In ObjectBox an id of 0 marks a new object, so put assigns it a
                            // fresh id instead of writing to id 1.
                            newCache.id = 0L
                        }

                        // The put runs before the emission, so a subscriber reacting to the page
                        // already finds the merged list in the box.
                        cache.box.put(newCache)
                        // The emitted pair holds the raw page result and oldCache, not the merged
                        // newCache. Converters needing the full list must combine the two
                        // themselves.
                        resultSubject.onNext(result to oldCache)
                    }
                }.doOnError { error: Throwable -> errorSubject.onNext(error) }.ignoreElement()
    }

    /**
     * Only clears storage: nothing is emitted to observe() or errors().
     */
    override fun clearCache(): Completable {
        // fromAction defers the removal, so nothing is deleted until the returned Completable is
        // subscribed.
        return Completable.fromAction {
            // This removes every record, so the next loadPage finds an empty box and stores its
            // page under a freshly assigned id.
            cache.box.removeAll()
        }
    }

    /**
     * hide() exposes the error stream read-only, and as a PublishSubject it delivers only errors
     * raised after subscription.
     */
    override fun errors(): Observable<Throwable> = errorSubject.hide()
}
