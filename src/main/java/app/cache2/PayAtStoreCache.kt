/*
 * Holds the cached form of an order paid at a store: PayAtStoreCache pairs a CacheStore with the
 * payment deadline, and CacheStore carries the store's address, flags, payment methods, opening
 * hours per weekday and holiday, and category labels as CacheLabel entries. Every field of these
 * classes is nullable and has no default, so building one means passing each value, null included,
 * explicitly. Being data classes, two instances with equal fields compare equal and copy() can
 * change single fields.
 */
package app.cache2

/**
 * The store an order is paid at, and the deadline for paying there.
 */
data class PayAtStoreCache(
    val store: CacheStore?,
    val deadline: Long?
)

/**
 * One category label of a CacheStore's categoryLabel list; its name may be null like every other
 * cached field.
 */
data class CacheLabel(val name: String?)

/**
 * A cached store, with the fields of the order status API's store in the same order.
 */
data class CacheStore(
    val id: String?,
    val name: String?,
    val g1ImsStoreId4: String?,
    val g1ImsStoreId6: String?,
    val g1ImsStoreId13: String?,
    val typeCode: String?,
    val url: String?,
    val deliveryFlg: Int?,
    val clickAndCollectFlg: Int?,
    val announcement: String?,
    val categoryLabel: List<CacheLabel>?,
    val kidsFlag: Int?,
    val babyFlag: Int?,
    val inventoryFlg: Int?,
    val maternityFlg: Int?,
    val openDate: String?,
    val parkingFlg: Int?,
    val womenFlg: Int?,
    val menFlg: Int?,
    val paymentMethods: List<String>?,
    val businessStatus: String?,
    val orderAndPickFlag: Int?,
    val lat: Double?,
    val lon: Double?,
    val distance: Double?,
    val countryNameShort: String?,
    val postcode: String?,
    val area0Code: String?,
    val area0Name: String?,
    val area1Code: String?,
    val area1Name: String?,
    val municipality: String?,
    val number: String?,
    val building: String?,
    val phone: String?,
    val pickupLocation: String?,
    val wdOpenAt: String?,
    val wdCloseAt: String?,
    val weOpenAt: String?,
    val weCloseAt: String?,
    val openHours: String?,
    val holiday: String?,
    val monOpenAt: String?,
    val monCloseAt: String?,
    val tueOpenAt: String?,
    val tueCloseAt: String?,
    val wedOpenAt: String?,
    val wedCloseAt: String?,
    val thuOpenAt: String?,
    val thuCloseAt: String?,
    val friOpenAt: String?,
    val friCloseAt: String?,
    val satOpenAt: String?,
    val satCloseAt: String?,
    val sunOpenAt: String?,
    val sunCloseAt: String?,
    val holOpenAt: String?,
    val holCloseAt: String?,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?,
    val todayOpenTimeRangeStart: String?,
    val todayOpenTimeRangeEnd: String?
)
