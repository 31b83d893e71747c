/*
 * Chooses and builds status cards for four pickup variants picked by type: 0 covers CVS orders at
 * order confirmation, 1 STORE orders being shipped, 2 STORE orders ready to receive, and every
 * other value STORE orders already received. shouldShow combines order status, receive status and
 * delivery type, adding payment checks for type 0 and a null storeChain for type 2.
 * createStatusItem repeats none of those checks and selects the message string and store fields
 * for the variant. Type 2 alone sets showArrivalExtras, from the concrete class of config.
 */
package app.order

import android.content.Context
import app.config2.AppConfigBase
import app.config2.JapanAppConfig as PrimaryArrivalConfig
import app.config2.PlstFeatureFlag as SecondaryArrivalConfig
import app.model.DeliveryType
import app.model.OrderModel
import app.model.OrderStatus
import app.model.PaymentMethod
import app.model.ReceiveStatus
import com.dorritor.sg.catalogue.R

// type selects the order status variant handled by this item
class PickUpStatusItem(val type: Int) : OrderStatusHelper() {
    /**
     * Any type above 2 uses the completed rule in the last branch.
     */
    override fun shouldShow(orderModel: OrderModel): Boolean {
        val receiveStatus = orderModel.receiveStatus
        val deliveryType = orderModel.deliveryType
        val orderStatus = orderModel.orderStatus
        return when (type) {
            0x0 -> {
                if (orderStatus == OrderStatus.ORDER_CONFIRMATION && deliveryType == DeliveryType.CVS) {
                    // For a CVS order at confirmation, the card is hidden only when it is
                    // unprepaid and paid by neither COD nor PAY_LATER; for example unprepaid COD
                    // shows and prepaid with any method shows.
                    if (!orderModel.isPrepaid && orderModel.paymentMethod !in listOf<PaymentMethod>(PaymentMethod.COD, PaymentMethod.PAY_LATER)) false else true
                } else {
                    false
                }
            }
            0x1 -> {
                // Type 1 requires receiveStatus NONE, so a STORE order in SHIPMENT_PENDING with
                // any other receive state is rejected.
                if (orderStatus in listOf<OrderStatus>(OrderStatus.SHIPMENT_ORDERED, OrderStatus.SHIPMENT_ORDER_WAIT, OrderStatus.SHIPMENT_PENDING) && receiveStatus == ReceiveStatus.NONE && deliveryType == DeliveryType.STORE) true else false
            }
            0x2 -> {
                // storeChain must be null here; a RECEIVABLE STORE order carrying any chain value
                // fails this check.
                if (orderStatus == OrderStatus.SHIPMENT_CONFIRMED && receiveStatus == ReceiveStatus.RECEIVABLE && deliveryType == DeliveryType.STORE && orderModel.storeChain == null) true else false
            }
            else -> {
                // Both DELIVERY_COMPLETED and RECEIVED_COMPLETE are needed, so a completed order
                // still RECEIVABLE does not show this card.
                if (orderStatus == OrderStatus.DELIVERY_COMPLETED && receiveStatus == ReceiveStatus.RECEIVED_COMPLETE && deliveryType == DeliveryType.STORE) true else false
            }
        }
    }

    /**
     * Locals are read once; totalCost holds orderNumber and is passed to both order-number
     * formatters.
     */
    override fun createStatusItem(orderModel: OrderModel, context: Context, config: AppConfigBase): DisplayItem {
        val planStartDate = orderModel.planStartDate
        val confirmed = orderModel.confirmed
        val planEndDate = orderModel.planEndDate
        val totalCost = orderModel.orderNumber
        val currencySymbol = orderModel.currency
        val totalAmount = orderModel.totalAmount
        val totalQty = orderModel.totalItems
        return when (type) {
            0x0 -> {
                // Type 0 shows cvsStoreName, in line with its CVS condition, while the STORE
                // variants below show storeName.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, orderModel.cvsStoreName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_order_complete_cvs_pick_up), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            0x1 -> {
                // Positional call: the negated hidesStorePickupInfo() lies between the
                // order-number note and the confirmation flag, so reordering constructor
                // parameters would shift these values silently if their types still fit.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, orderModel.storeName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_preparing_order_store_pick_up_order_pick), formatOrderNumberNote(totalCost, config), !config.hidesStorePickupInfo(), confirmed == true, resolveDeliveryType(orderModel, config), resolveStepStatus(orderModel, config), isActionAvailable(orderModel, config), formatOrderNumberMessage(totalCost, config))
            }
            0x2 -> {
                // showArrivalExtras is true only when config is an instance of one of the two
                // imported types aliased as PrimaryArrivalConfig and SecondaryArrivalConfig; any
                // other AppConfigBase subclass gives false.
                DefaultStatusDisplayItem(pickupDueDateText(planEndDate, context), pickupStoreText(context, orderModel.storeName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_arrival_at_store_store_pick_up), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config), showArrivalExtras = config is PrimaryArrivalConfig || config is SecondaryArrivalConfig)
            }
            else -> {
                // Every type other than 0, 1 and 2 builds this card, with the planned start-to-end
                // range rather than a due date.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, orderModel.storeName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_pick_up_completed_store_pick_up_order_pick), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
        }
    }
}
