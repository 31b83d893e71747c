package app.message

/**
 * How a message was delivered, as the analytics events report it ("TIMER", "IMMEDIATE", ...).
 */
data class DeliveryInfo(val deliveryIdType: String?)
