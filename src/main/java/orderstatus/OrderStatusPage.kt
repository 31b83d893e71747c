package orderstatus

import api.client.PageInfo
import app.cache2.CacheDeliveryInfo
import app.cache2.CacheLabel
import app.cache2.CachePriceAmount
import app.cache2.CacheStore
import app.cache2.CacheWording
import app.cache2.CurrencyCache
import app.cache2.DeliveryCache
import app.cache2.PayAtStoreCache
import app.cache2.PaymentCache
import app.cache2.PreviousOrderStatusCache
import app.cache2.PriceEntityCache

/**
 * One loaded page of orders: the fetched orders, the orders cached before this page was stored
 * (null without a cache), and the fetched page's pagination.
 */
data class OrderStatusPage(
    val orderItemList: List<OrderStatusOrderItem>,
    val ecOrderStatusPay: List<OrderStatusOrderItem>?,
    val pagination: PageInfo?
)

// An order of a page has the fields of the cached order, in the same order, and so do its parts.
typealias OrderStatusOrderItem = PreviousOrderStatusCache
typealias TotalPrice = PriceEntityCache
typealias PriceValue = CurrencyCache
typealias PayAtStoreInfo = PayAtStoreCache
typealias StoreInfo = CacheStore
typealias CategoryLabel = CacheLabel
typealias PaymentInfo = PaymentCache
typealias PriceAmount = CachePriceAmount
typealias DeliveryInfo = DeliveryCache
typealias DeliveryWording = CacheDeliveryInfo
typealias WordingSubstitutions = CacheWording
