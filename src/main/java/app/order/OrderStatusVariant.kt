/*
 * Chooses and builds the order-list row for one of several order states, picked by an integer type
 * code. shouldShow tests an OrderModel's status, payment, delivery and store fields against that
 * code. createStatusItem turns the same order into a NormalOrderDisplayItem using formatting and
 * resolver helpers inherited from OrderStatusHelper. Both methods switch on the same code, and any
 * code outside 0 to 2 falls through to order cancel in each, so the two stay paired.
 */
package app.order

import android.content.Context
import app.config2.AppConfigBase
import com.dorritor.sg.catalogue.R
import app.model.DeliveryType
import app.model.OrderModel
import app.model.OrderStatus
import app.model.PaymentMethod
import app.model.ReceiveStatus as ReceivableStatus
import app.model.StoreChain

/**
 * type is fixed per instance; values other than the three constants behave as order cancel.
 */
class OrderStatusVariant(private val type: Int) : OrderStatusHelper() {

    private companion object {
        // Shipment order wait
        const val SHIPMENT_ORDER_WAIT_CASH_ON_DELIVERY = 0

        // Shipment confirmed
        const val SHIPMENT_CONFIRMED_DELIVERY = 1
        const val SHIPMENT_CONFIRMED_LAWSON = 2
    }

    override fun shouldShow(order: OrderModel): Boolean {
        return when (type) {
            // Matches orders waiting for shipment that are paid at the store and not prepaid.
            SHIPMENT_ORDER_WAIT_CASH_ON_DELIVERY -> {
                order.orderStatus == OrderStatus.SHIPMENT_ORDER_WAIT &&
                        order.paymentMethod == PaymentMethod.PAY_AT_STORE &&
                        !order.isPrepaid
            }

            SHIPMENT_CONFIRMED_DELIVERY -> {
                // Home or mail delivery counts as direct delivery; a new two-element list is built
                // on each call for the membership test.
                order.orderStatus == OrderStatus.SHIPMENT_CONFIRMED &&
                        order.deliveryType in listOf(DeliveryType.HOME, DeliveryType.MAIL)
            }

            SHIPMENT_CONFIRMED_LAWSON -> {
                // All four must hold: confirmed, receivable, a CVS delivery and the LAWSON chain.
                order.orderStatus == OrderStatus.SHIPMENT_CONFIRMED &&
                        order.receiveStatus == ReceivableStatus.RECEIVABLE &&
                        order.deliveryType == DeliveryType.CVS &&
                        order.storeChain == StoreChain.LAWSON
            }

            // Order cancel
            else -> {
                // Any cancelled order matches, whatever its delivery or payment fields.
                order.orderStatus == OrderStatus.ORDER_CANCEL
            }
        }
    }

    override fun createStatusItem(
        order: OrderModel,
        context: Context,
        config: AppConfigBase,
    ): DisplayItem {
        // Compared with == true below, so a null value hides the status bar just as false does.
        val statusEnabled = order.confirmed
        val dueDate = order.planEndDate
        val orderNumber = order.orderNumber
        val currency = order.currency
        val totalAmount = order.totalAmount
        val quantity = order.totalItems

        return when (type) {
            SHIPMENT_ORDER_WAIT_CASH_ON_DELIVERY -> {
                val payAtStore = order.payAtStore
                // With no pay-at-store value the text is empty; otherwise it combines the
                // formatted payment deadline with that value.
                val mainMessage = if (payAtStore == null) "" else
                    context.getString(
                        R.string.text_app_order_status_waiting_for_payment_pay_in_store,
                        formatDateTime(order.paymentDeadline, context), payAtStore
                    )

                // The computed payment text goes into statusMessage while the main line is a fixed
                // string; no status-bar fields are set, so the defaults keep the bar hidden.
                NormalOrderDisplayItem(
                    imageUrl = order.imageUrl,
                    mainMessage = context.getString(R.string.text_app_order_status_waiting_for_payment),
                    totalItems = orderQuantityText(quantity, context),
                    totalAmount = orderTotalText(order.totalAmount, currency, context),
                    statusMessage = mainMessage,
                    url = formatOrderNumberNote(orderNumber, config),
                    orderReturnDetailButtonVisible = isActionAvailable(order, config),
                    orderReturnDetailUrl = formatOrderNumberMessage(orderNumber, config),
                )
            }

            // When isActionAvailable is true, the cell treats the row as returned and hides the
            // status bar even if confirmed is true.
            SHIPMENT_CONFIRMED_DELIVERY -> NormalOrderDisplayItem(
                imageUrl = order.imageUrl,
                mainMessage = formatDeliveryPlanning(
                    order.planStartDate,
                    dueDate,
                    order.shippingInfo,
                    context,
                ),
                detailMessage = unattendedDeliveryLocationText(order.deliveryLocation, context),
                totalItems = orderQuantityText(quantity, context),
                totalAmount = orderTotalText(totalAmount, currency, context),
                statusMessage = context.getString(R.string.text_app_order_status_shipment_confirmed_ship_to_address),
                url = formatOrderNumberNote(orderNumber, config),
                orderStatusBarVisible = statusEnabled == true,
                orderStatusBarType = resolveDeliveryType(order, config),
                orderStatusBarNotches = resolveStepStatus(order, config),
                orderReturnDetailButtonVisible = isActionAvailable(order, config),
                orderReturnDetailUrl = formatOrderNumberMessage(orderNumber, config),
            )

            // Store pickup shows the pickup due date as the main line and the store name and
            // address as detail.
            SHIPMENT_CONFIRMED_LAWSON -> NormalOrderDisplayItem(
                mainMessage = pickupDueDateText(dueDate, context),
                detailMessage = pickupStoreText(context, order.storeName, order.storeAddress),
                imageUrl = order.imageUrl,
                totalItems = orderQuantityText(quantity, context),
                totalAmount = orderTotalText(totalAmount, currency, context),
                statusMessage = context.getString(R.string.text_app_order_status_arrival_at_store_lawson),
                url = formatOrderNumberNote(orderNumber, config),
                orderStatusBarVisible = statusEnabled == true,
                orderStatusBarType = resolveDeliveryType(order, config),
                orderStatusBarNotches = resolveStepStatus(order, config),
                orderReturnDetailButtonVisible = isActionAvailable(order, config),
                orderReturnDetailUrl = formatOrderNumberMessage(orderNumber, config),
            )

            // Order cancel
            else -> {
                // Same shape as the wait-for-payment row, with fixed cancel texts and no status
                // bar.
                NormalOrderDisplayItem(
                    imageUrl = order.imageUrl,
                    mainMessage = context.getString(R.string.text_order_status_canceled),
                    totalItems = orderQuantityText(quantity, context),
                    totalAmount = orderTotalText(totalAmount, currency, context),
                    statusMessage = context.getString(R.string.text_app_order_status_order_cancel),
                    url = formatOrderNumberNote(orderNumber, config),
                    orderReturnDetailButtonVisible = isActionAvailable(order, config),
                    orderReturnDetailUrl = formatOrderNumberMessage(orderNumber, config),
                )
            }
        }
    }
}
