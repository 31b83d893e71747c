/*
 * Lists the three delivery categories used to pick an order's progress steps.
 */
package app.order

enum class DeliveryType {
    SHIP,
    PICKUP,
    SHIP_US,
}
