/*
 * Immutable row model that NormalOrderCell reads, plus a factory that passes status-oriented
 * parameter names through by position. Because the mapping is positional, quantityText becomes
 * totalItems, orderNumberNote becomes url, storePickupInfoVisible becomes orderStatusEnabled,
 * stepStatus becomes the notch count, and so on.
 */
package app.order

/**
 * Only the texts and url are required; the defaults give an enabled status, a hidden bar with zero
 * checked notches, and hidden return and membership buttons. orderStatusBarNotches is how many
 * leading notches the cell draws as checked.
 */
data class NormalOrderDisplayItem(
    val mainMessage: String,
    val detailMessage: String? = null,
    val imageUrl: String? = null,
    val totalItems: String,
    val totalAmount: String,
    val statusMessage: String,
    val url: String,
    val orderStatusEnabled: Boolean = true,
    val orderStatusBarVisible: Boolean = false,
    val orderStatusBarType: DeliveryType? = null,
    val orderStatusBarNotches: Int = 0,
    val orderReturnDetailButtonVisible: Boolean = false,
    val orderReturnDetailUrl: String? = null,
    val orderOpenMembershipButtonVisible: Boolean = false,
) : DisplayItem

/**
 * The status items build NormalOrderDisplayItem under these parameter names, in the same order.
 */
@Suppress("FunctionName")
fun DefaultStatusDisplayItem(
    mainMessage: String,
    detailMessage: String? = null,
    imageUrl: String? = null,
    quantityText: String,
    totalText: String,
    statusMessage: String,
    orderNumberNote: String,
    storePickupInfoVisible: Boolean = true,
    isConfirmed: Boolean = false,
    deliveryType: DeliveryType? = null,
    stepStatus: Int = 0,
    isActionAvailable: Boolean = false,
    orderNumberMessage: String? = null,
    showArrivalExtras: Boolean = false,
) = NormalOrderDisplayItem(mainMessage, detailMessage, imageUrl, quantityText, totalText, statusMessage, orderNumberNote,
    storePickupInfoVisible, isConfirmed, deliveryType, stepStatus, isActionAvailable, orderNumberMessage, showArrivalExtras)
