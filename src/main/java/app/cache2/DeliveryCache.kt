package app.cache2

/**
 * The delivery of a cached order.
 */
data class DeliveryCache(
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val userSelected: Boolean?,
    val preOrderDeliveryTimeWording: CacheDeliveryInfo?,
    val methodType: String?,
    val optionType: String?,
    val location: String?,
    val unattendedDeliveryType: String?,
    val deliveryStoreName: String?,
    val storeName: String?,
    val shippingCarrier: String?,
    val shippingCarrierWording: String?,
    val voucherNo: String?,
    val trackingUrl: String?,
    val trackingUrls: List<String>?,
    val storeArrivalDate: Long?,
    val shipmentDate: Long?
)

/**
 * The wording of a pre-order's delivery time, with the values its format is filled with.
 */
data class CacheDeliveryInfo(
    val fromDate: Long?,
    val format: String?,
    val substitutions: CacheWording?
)

data class CacheWording(
    val month: Int?,
    val mini: Int?,
    val max: Int?
)
