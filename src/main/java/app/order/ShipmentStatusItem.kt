/*
 * Chooses and builds five status variants that share no single delivery type: 0 covers HOME or
 * MAIL orders at confirmation, 1 a placeholder gated only by a model flag, 2 STORE orders being
 * shipped, 3 CVS orders receivable at one store chain, and every other value CVS or STORE orders
 * in one of four RETURNING receive states. shouldShow and createStatusItem switch on the same type
 * values, but createStatusItem repeats none of the checks. Type 1 returns the shared
 * PlaceholderItem rather than a DefaultStatusDisplayItem, and the last variant leaves out the step
 * and delivery details the others pass.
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
class ShipmentStatusItem(val type: Int) : OrderStatusHelper() {
    /**
     * Any type above 3 uses the returning-state rule in the last branch.
     */
    override fun shouldShow(orderModel: OrderModel): Boolean {
        val receiveStatus = orderModel.receiveStatus
        val deliveryType = orderModel.deliveryType
        val orderStatus = orderModel.orderStatus
        return when (type) {
            0x0 -> {
                if (orderStatus == OrderStatus.ORDER_CONFIRMATION) {
                    if (deliveryType in listOf<DeliveryType>(DeliveryType.HOME, DeliveryType.MAIL)) {
                        // For HOME or MAIL at confirmation, only an unprepaid order paid by
                        // neither COD nor PAY_LATER is hidden; unprepaid PAY_LATER shows, as does
                        // any prepaid order.
                        if (!orderModel.isPrepaid && orderModel.paymentMethod !in listOf<PaymentMethod>(PaymentMethod.COD, PaymentMethod.PAY_LATER)) false else true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            0x1 -> {
                // Type 1 ignores status and delivery fields entirely; only isPlaceholderEnabled
                // decides.
                orderModel.isPlaceholderEnabled
            }
            0x2 -> {
                // SHIPMENT_CONFIRMED or SHIPMENT_ORDERED with receiveStatus NONE or ARRIVE_WAIT
                // passes this first test; the delivery check follows, so a CVS order passing it
                // still returns false.
                if (orderStatus in listOf<OrderStatus>(OrderStatus.SHIPMENT_CONFIRMED, OrderStatus.SHIPMENT_ORDERED) && receiveStatus in listOf<ReceiveStatus>(ReceiveStatus.NONE, ReceiveStatus.ARRIVE_WAIT)) {
                    if (deliveryType == DeliveryType.STORE) true else false
                } else {
                    false
                }
            }
            0x3 -> {
                // Only one storeChain is accepted, so a RECEIVABLE CVS order at another chain or
                // with a null chain is rejected.
                orderStatus == OrderStatus.SHIPMENT_CONFIRMED && receiveStatus == ReceiveStatus.RECEIVABLE && deliveryType == DeliveryType.CVS && orderModel.storeChain == StoreChain.FAMILY_MART
            }
            else -> {
                if (orderStatus == OrderStatus.SHIPMENT_CONFIRMED) {
                    // Any of the four listed receive states qualifies; RECEIVABLE or
                    // RECEIVED_COMPLETE do not.
                    if (receiveStatus in listOf<ReceiveStatus>(ReceiveStatus.RETURNING_ITEM_PICKUP, ReceiveStatus.RETURNING_ITEM_COMPLETE, ReceiveStatus.PARTLY_RETURNING_ITEM_PICKUP, ReceiveStatus.PARTLY_RETURNING_ITEM_COMPLETE)) {
                        // The double negative keeps only CVS and STORE: HOME or MAIL give false,
                        // CVS or STORE give true.
                        if (deliveryType !in listOf<DeliveryType>(DeliveryType.CVS, DeliveryType.STORE)) false else true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * storeName, storeAddress and planEndDate feed the store variants; shippingInfo and
     * deliveryLocation feed only type 0.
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
                DefaultStatusDisplayItem(formatDeliveryPlanning(planStartDate, planEndDate, shippingInfo, context), unattendedDeliveryLocationText(deliveryLocation, context), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_order_complete_ship_to_address), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            0x1 -> {
                // PlaceholderItem is returned as it is, so no order field reaches this card.
                PlaceholderItem
            }
            0x2 -> {
                // Positional call: the negated hidesStorePickupInfo() must stay between the
                // order-number note and the confirmation flag.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, storeName, storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_shipment_confirmed_store_pick_up_order_pick), formatOrderNumberNote(totalCost, config), !config.hidesStorePickupInfo(), confirmed == true, resolveDeliveryType(orderModel, config), resolveStepStatus(orderModel, config), isActionAvailable(orderModel, config), formatOrderNumberMessage(totalCost, config))
            }
            0x3 -> {
                // Type 3 shows a due date from planEndDate and names the store by cvsStoreName.
                DefaultStatusDisplayItem(pickupDueDateText(planEndDate, context), pickupStoreText(context, orderModel.cvsStoreName, storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_arrival_at_store_family_mart), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            else -> {
                // The first argument is the canceled-status string instead of a date, store text
                // uses storeName even for CVS orders, isConfirmed is forced to false, and
                // deliveryType and stepStatus are not passed.
                DefaultStatusDisplayItem(context.getString(R.string.text_order_status_canceled), pickupStoreText(context, storeName, storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_receivable_term_expired), formatOrderNumberNote(totalCost, config), isConfirmed = false, isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
        }
    }
}
