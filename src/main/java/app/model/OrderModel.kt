/*
 * An order as the status screen reads it, with one enum for each of its coded fields. Each enum's
 * apiVal is the constant's own name, so an endpoint code matches only when it equals that name
 * exactly, and renaming a constant changes which code it stands for. Every enum except
 * ShippingInfo has UNDEFINED for a code the app does not know.
 */
package app.model

/**
 * One order as the order status screen reads it, mapped from the orders endpoint by
 * AccountsResponseHandler. Dates are in seconds.
 */
data class OrderModel(
    val orderId: String,
    val orderStatus: OrderStatus,
    val receiveStatus: ReceiveStatus?,
    val deliveryType: DeliveryType?,
    val isPrepaid: Boolean,
    val paymentMethod: PaymentMethod?,
    val storeChain: StoreChain?,
    val orderNumber: String,
    val planStartDate: Long?,
    val planEndDate: Long?,
    val shippingInfo: ShippingInfo?,
    val actionEnabled: Boolean?,
    val deliveryLocation: UnattendedDeliveryLocation?,
    val totalItems: Int?,
    val totalAmount: Double,
    val currency: String,
    val storeName: String?,
    val storeAddress: String?,
    val cvsStoreName: String?,
    val payAtStore: String?,
    val paymentDeadline: Long?,
    val imageUrl: String?,
    val confirmed: Boolean?,
    val isPlaceholderEnabled: Boolean,
)

/** apiVal is the code the orders endpoint sends; UNDEFINED stands for a code the app doesn't know. */
enum class OrderStatus {
    PROVISIONAL_ORDER, PROVISIONAL_ORDER_CANCEL, ORDER_ACCEPTANCE, ORDER_PENDING, ORDER_CONFIRMATION, ORDER_CANCEL,
    SHIPMENT_PENDING, SHIPMENT_ORDER_WAIT, SHIPMENT_ORDERED, SHIPMENT_CONFIRMED, DELIVERY_COMPLETED, UNDEFINED;
    /**
     * For example, SHIPMENT_ORDERED.apiVal is "SHIPMENT_ORDERED".
     */
    val apiVal: String get() = name
}

enum class ReceiveStatus {
    NONE, ARRIVE_WAIT, RECEIVABLE, PARTLY_RECEIVED_COMPLETE, RECEIVED_COMPLETE, RETURNING_ITEM_PICKUP,
    RETURNING_ITEM_COMPLETE, PARTLY_RETURNING_ITEM_PICKUP, PARTLY_RETURNING_ITEM_COMPLETE, UNDEFINED;
    val apiVal: String get() = name
}

enum class DeliveryType {
    HOME, MAIL, CVS, STORE, EU_PUDO, UNDEFINED;
    val apiVal: String get() = name
}

enum class PaymentMethod {
    COD, PAY_LATER, PAYPAY, D_PAY, PAY_AT_STORE, UNDEFINED;
    val apiVal: String get() = name
}

enum class StoreChain {
    FAMILY_MART, LAWSON, SEVEN_ELEVEN, UNDEFINED;
    val apiVal: String get() = name
}

enum class ShippingInfo {
    /**
     * This enum has no UNDEFINED constant: its only values are DATE, DATETIME, TIME and NONE.
     */
    DATE, DATETIME, TIME, NONE;
    val apiVal: String get() = name
}

enum class UnattendedDeliveryLocation {
    FRONT_DOOR, DELIVERY_BOX, BICYCLE_BASKET, METER_BOX, GARAGE, STORAGE, RECEPTION, UNDEFINED;
    val apiVal: String get() = name
}
