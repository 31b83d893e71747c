/*
 * Holds one past order's status as immutable values: status texts, return and cancel flags,
 * split-order numbers, creation time, item count and total, and optional pay-at-store, payment and
 * delivery details. Nullable fields may be absent, and equality compares every field.
 */
package app.cache2

data class PreviousOrderStatusCache(
    val status: String,
    val subStatus: String,
    val statusWording: String,
    val returnableOrderFlag: Boolean,
    val returnDueDate: Long?,
    val no: String,
    val eReceiptId: String,
    val htmlExistenceFlag: Boolean,
    val returnExistenceFlag: Boolean?,
    val integratedOrderNo: String,
    val splitType: String,
    val splitOrders: List<String>?,
    val cancelable: Boolean,
    val createdDateTime: Long,
    val image: String?,
    val active: Boolean?,
    val totalItems: Long?,
    val totalAmount: PriceEntityCache,
    val isProvisionalOrder: Boolean,
    val payAtStore: PayAtStoreCache?,
    val payment: List<PaymentCache>?,
    val preOrderType: String,
    val delivery: DeliveryCache?,
    val showDeliveryStatusBar: Boolean?
)
