/*
 * Chooses and builds status cards for five variants picked by type: 0 is a STORE order at
 * confirmation, 1 a HOME or MAIL order being shipped, 2 a CVS order shipped but not yet
 * receivable, 3 a delivered HOME or MAIL order, and every other value a fallback. shouldShow
 * returns true for that fallback whatever the order holds, and createStatusItem then builds a card
 * showing only the order id and a failure message string. createStatusItem repeats none of
 * shouldShow's checks. Home and mail variants describe the delivery plan and location; store
 * variants describe a pickup store.
 */
package app.order

import android.content.Context
import app.config2.AppConfigBase
import app.model.DeliveryType
import app.model.OrderModel
import app.model.OrderStatus
import app.model.PaymentMethod
import app.model.ReceiveStatus
import app.model.StoreChain
import com.dorritor.sg.catalogue.R

// type selects the order status variant handled by this item
class DeliveryStatusItem(val type: Int) : OrderStatusHelper() {
    /**
     * Any type outside 0 to 3 returns true for every order, so an instance with such a type
     * matches whatever is passed to it.
     */
    override fun shouldShow(orderModel: OrderModel): Boolean {
        val receiveStatus = orderModel.receiveStatus
        val deliveryType = orderModel.deliveryType
        val orderStatus = orderModel.orderStatus
        return when (type) {
            0x0 -> {
                if (orderStatus == OrderStatus.ORDER_CONFIRMATION && deliveryType == DeliveryType.STORE) {
                    // Once status and delivery type match, the card is hidden only for an
                    // unprepaid order whose method is neither COD nor PAY_LATER: unprepaid COD
                    // shows, unprepaid with another method hides, prepaid with any method shows.
                    if (!orderModel.isPrepaid && orderModel.paymentMethod !in listOf<PaymentMethod>(PaymentMethod.COD, PaymentMethod.PAY_LATER)) false else true
                } else {
                    false
                }
            }
            0x1 -> {
                // HOME and MAIL share this variant; STORE and CVS orders in the same three
                // statuses are rejected here.
                if (orderStatus in listOf<OrderStatus>(OrderStatus.SHIPMENT_ORDERED, OrderStatus.SHIPMENT_ORDER_WAIT, OrderStatus.SHIPMENT_PENDING) && deliveryType in listOf<DeliveryType>(DeliveryType.HOME, DeliveryType.MAIL)) true else false
            }
            0x2 -> {
                // Type 2 accepts three listed chains with receiveStatus NONE or ARRIVE_WAIT, so an
                // order that has moved on to RECEIVABLE no longer matches; a null storeChain is
                // also rejected.
                if (orderStatus == OrderStatus.SHIPMENT_CONFIRMED && receiveStatus in listOf<ReceiveStatus>(ReceiveStatus.NONE, ReceiveStatus.ARRIVE_WAIT) && deliveryType == DeliveryType.CVS && orderModel.storeChain in listOf<StoreChain>(StoreChain.FAMILY_MART, StoreChain.LAWSON, StoreChain.SEVEN_ELEVEN)) true else false
            }
            0x3 -> {
                // Type 3 ignores receiveStatus, so only status and delivery type decide.
                orderStatus == OrderStatus.DELIVERY_COMPLETED && deliveryType in listOf<DeliveryType>(DeliveryType.HOME, DeliveryType.MAIL)
            }
            else -> {
                true
            }
        }
    }

    /**
     * storeName and storeAddress feed the store variants, while shippingInfo and deliveryLocation
     * feed the home and mail variants 1 and 3.
     */
    override fun createStatusItem(orderModel: OrderModel, context: Context, config: AppConfigBase): DisplayItem {
        val shippingInfo = orderModel.shippingInfo
        val storeName = orderModel.storeName
        val planStartDate = orderModel.planStartDate
        val storeAddress = orderModel.storeAddress
        val deliveryLocation = orderModel.deliveryLocation
        val confirmed = orderModel.confirmed
        val planEndDate = orderModel.planEndDate
        val totalCost = orderModel.orderNumber
        val currencySymbol = orderModel.currency
        val totalAmount = orderModel.totalAmount
        val totalQty = orderModel.totalItems
        return when (type) {
            0x0 -> {
                // This call is fully positional, so its argument order must follow the
                // DefaultStatusDisplayItem parameter order; the negated hidesStorePickupInfo()
                // sits between the order-number note and the confirmation flag and is the only
                // argument read straight from a config method.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, storeName, storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_order_complete_store_pick_up), formatOrderNumberNote(totalCost, config), !config.hidesStorePickupInfo(), confirmed == true, resolveDeliveryType(orderModel, config), resolveStepStatus(orderModel, config), isActionAvailable(orderModel, config), formatOrderNumberMessage(totalCost, config))
            }
            0x1 -> {
                // Home and mail variants use formatDeliveryPlanning, which also takes
                // shippingInfo, and show the unattended delivery location where store variants
                // show store text.
                DefaultStatusDisplayItem(formatDeliveryPlanning(planStartDate, planEndDate, shippingInfo, context), unattendedDeliveryLocationText(deliveryLocation, context), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_preparing_order_ship_to_address), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            0x2 -> {
                // Type 2 pairs cvsStoreName with the shared storeAddress field rather than using
                // storeName.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, orderModel.cvsStoreName, storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_shipment_confirmed_cvs_pick_up), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            0x3 -> {
                // Identical to type 1 except for the completion message string.
                DefaultStatusDisplayItem(formatDeliveryPlanning(planStartDate, planEndDate, shippingInfo, context), unattendedDeliveryLocationText(deliveryLocation, context), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_delivery_complited_ship_to_address), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            else -> {
                // The fallback header is built from orderId, not orderNumber; store, quantity and
                // total texts are empty strings, and the omitted named flags take the constructor
                // defaults.
                DefaultStatusDisplayItem(context.getString(R.string.text_orderid) + context.getString(R.string.text_symbol_colon) + " " + orderModel.orderId, "", orderModel.imageUrl, "", "", context.getString(R.string.text_app_order_status_failed_get_order_information), formatOrderNumberNote(totalCost, config), isConfirmed = false)
            }
        }
    }
}
