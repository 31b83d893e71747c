/*
 * Matches an order's status fields against one of four rule sets and turns a matching order into a
 * DefaultStatusDisplayItem, with type choosing both the rule set and the card text. shouldShow and
 * createStatusItem switch on the same type values, but createStatusItem repeats none of the
 * checks, so it builds the variant's card for any order it is given. Types 1, 2 and every other
 * value require CVS delivery, while type 0 tests only order status, payment method and the prepaid
 * flag. Dates, totals, quantities and store text come from helpers inherited from
 * OrderStatusHelper.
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
class CvsStatusItem(val type: Int) : OrderStatusHelper() {
    /**
     * Returns true only when every condition of the selected variant holds; any type other than 0,
     * 1 or 2 falls into the last branch, so 3 and 99 behave the same.
     */
    override fun shouldShow(orderModel: OrderModel): Boolean {
        val receiveStatus = orderModel.receiveStatus
        val deliveryType = orderModel.deliveryType
        val orderStatus = orderModel.orderStatus
        return when (type) {
            0x0 -> {
                // Type 0 never looks at deliveryType: an order in ORDER_CONFIRMATION paid with
                // either listed method passes while isPrepaid is false, and the same order with
                // isPrepaid true fails.
                orderStatus in listOf<OrderStatus>(OrderStatus.ORDER_CONFIRMATION, OrderStatus.SHIPMENT_PENDING) && orderModel.paymentMethod in listOf<PaymentMethod>(PaymentMethod.PAYPAY, PaymentMethod.D_PAY) && !orderModel.isPrepaid
            }
            0x1 -> {
                // Type 1 ignores receiveStatus, and SHIPMENT_PENDING is also in type 0's list, so
                // an unprepaid CVS order in SHIPMENT_PENDING paid with a type 0 method satisfies
                // both variants.
                if (orderStatus in listOf<OrderStatus>(OrderStatus.SHIPMENT_ORDERED, OrderStatus.SHIPMENT_ORDER_WAIT, OrderStatus.SHIPMENT_PENDING) && deliveryType == DeliveryType.CVS) true else false
            }
            0x2 -> {
                // Type 2 also requires one specific storeChain, so a RECEIVABLE CVS order at any
                // other chain, or with a null chain, is rejected here.
                orderStatus == OrderStatus.SHIPMENT_CONFIRMED && receiveStatus == ReceiveStatus.RECEIVABLE && deliveryType == DeliveryType.CVS && orderModel.storeChain == StoreChain.SEVEN_ELEVEN
            }
            else -> {
                // The last branch needs both DELIVERY_COMPLETED and RECEIVED_COMPLETE; a completed
                // delivery still in any other receive state is rejected.
                if (orderStatus == OrderStatus.DELIVERY_COMPLETED && receiveStatus == ReceiveStatus.RECEIVED_COMPLETE && deliveryType == DeliveryType.CVS) true else false
            }
        }
    }

    /**
     * Reads the order fields once into locals; totalCost holds orderNumber and goes to both
     * order-number formatters in every branch.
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
                // Type 0 passes an empty first argument and no store text, fills the status string
                // with a payment method label and the formatted paymentDeadline, and forces
                // isConfirmed to false; a method other than the two checked gives an empty label
                // rather than an error.
                DefaultStatusDisplayItem("", imageUrl = orderModel.imageUrl, quantityText = orderQuantityText(totalQty, context), totalText = orderTotalText(totalAmount, currencySymbol, context), statusMessage = context.getString(R.string.text_app_order_status_waiting_for_post_payment, (if (orderModel.paymentMethod == PaymentMethod.D_PAY) context.getString(R.string.text_d_pay) else if (orderModel.paymentMethod == PaymentMethod.PAYPAY) context.getString(R.string.text_paypay) else ""), formatDateTime(orderModel.paymentDeadline, context)), orderNumberNote = formatOrderNumberNote(totalCost, config), isConfirmed = false, isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            0x1 -> {
                // confirmed == true turns a null confirmed value into false, so the card counts as
                // confirmed only when the model holds exactly true.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, orderModel.cvsStoreName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_preparing_order_cvs_pick_up), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            0x2 -> {
                // Type 2 shows a due date built from planEndDate alone, not the planned
                // start-to-end range that types 1 and the last branch show.
                DefaultStatusDisplayItem(pickupDueDateText(planEndDate, context), pickupStoreText(context, orderModel.cvsStoreName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_arrival_at_store_sej), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
            else -> {
                // Every type other than 0, 1 and 2 builds this completion card, matching the
                // values shouldShow sends to its last branch.
                DefaultStatusDisplayItem(deliveryPlanningText(planStartDate, planEndDate, context), pickupStoreText(context, orderModel.cvsStoreName, orderModel.storeAddress), orderModel.imageUrl, orderQuantityText(totalQty, context), orderTotalText(totalAmount, currencySymbol, context), context.getString(R.string.text_app_order_status_pick_up_completed_cvs_pick_up), formatOrderNumberNote(totalCost, config), isConfirmed = confirmed == true, deliveryType = resolveDeliveryType(orderModel, config), stepStatus = resolveStepStatus(orderModel, config), isActionAvailable = isActionAvailable(orderModel, config), orderNumberMessage = formatOrderNumberMessage(totalCost, config))
            }
        }
    }
}
