/*
 * Declares the contract for display helpers, which build a DisplayItem from an OrderModel and
 * decide whether to show it. Its companion holds shared functions that turn order fields into
 * display text. The model's delivery method is reduced to SHIP, PICKUP or SHIP_US, and that
 * result, with the order and receipt statuses, selects a numbered progress step. Most text helpers
 * return an empty string when a needed input is null, so callers can drop the line. Times are
 * epoch seconds, formatted in the current locale and the region time zone.
 */
package app.order

import android.content.Context
import app.config2.AppConfigBase
import app.config2.CountryCode
import app.config2.LimitedFeatureFlag
import app.locale.LocaleUtils
import app.model.DeliveryType as DeliveryMethod
import app.model.OrderModel
import app.model.OrderStatus
import app.model.ReceiveStatus as ReceiptStatus
import app.model.ShippingInfo
import app.model.UnattendedDeliveryLocation
import app.region.currentCountry
import app.state.AppState
import app.ui.regionTimeZone
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.sg.catalogue.R
import java.text.SimpleDateFormat
import java.util.Date

abstract class OrderStatusHelper {
    abstract fun createStatusItem(orderModel: OrderModel, context: Context, config: AppConfigBase): DisplayItem
    abstract fun shouldShow(orderModel: OrderModel): Boolean
    companion object {
        fun isActionAvailable(orderModel: OrderModel, config: AppConfigBase): Boolean {
            // Elvis binds tighter than &&, so a null actionEnabled counts as false. A
            // LimitedFeatureFlag config disables actions whatever the order says.
            return config !is LimitedFeatureFlag && orderModel.actionEnabled ?: false
        }

        fun orderQuantityText(unitSum: Int?, context: Context): String {
            // Only null gives an empty string; zero is still shown, for example unitSum 0 gives
            // the quantity label followed by ": 0".
            return if (unitSum == null) "" else "${context.getString(R.string.text_app_order_quantity)}: $unitSum"
        }

        fun orderTotalText(moneySum: Double, currency: String, context: Context): String {
            val orderTotal = context.getString(R.string.text_app_order_total)
            // The total is narrowed to Float because PriceView's formatter takes a Float; the
            // currency code picks the formatting.
            return orderTotal + ": " + PriceView.Currency2.formatPrice(currency, context.resources, moneySum.toFloat())
        }

        fun formatOrderNumberMessage(orderNum: String, config: AppConfigBase): String {
            // The pattern comes from config and is applied with String.format, so it needs exactly
            // one placeholder that accepts a String; any extra placeholder throws for a missing
            // argument.
            return config.orderNumberMessageFormat().format(orderNum)
        }

        fun formatOrderNumberNote(orderNum: String, config: AppConfigBase): String {
            return config.orderNumberNoteFormat().format(orderNum)
        }

        /**
         * HOME depends on config: SHIP when shipping is supported, SHIP_US otherwise. Any unlisted
         * method, including null, gives null, and in resolveStepStatus a null takes the
         * non-PICKUP, non-SHIP side of every branch.
         */
        fun resolveDeliveryType(orderModel: OrderModel, config: AppConfigBase): DeliveryType? {
            return when (orderModel.deliveryType) {
                DeliveryMethod.HOME -> if (config.isShipSupported) DeliveryType.SHIP else DeliveryType.SHIP_US
                DeliveryMethod.MAIL -> DeliveryType.SHIP
                DeliveryMethod.CVS, DeliveryMethod.STORE -> DeliveryType.PICKUP
                DeliveryMethod.EU_PUDO -> DeliveryType.PICKUP
                else -> null
            }
        }

        // Maps the order and receipt status to a progress step for the resolved delivery type.
        fun resolveStepStatus(orderModel: OrderModel, config: AppConfigBase): Int {
            val deliveryType = resolveDeliveryType(orderModel, config)
            val status = orderModel.orderStatus
            val receiptStatus = orderModel.receiveStatus
            // Branches are tried in order and the first match wins. 0 means no combination
            // matched, including a null status. -1 means the receipt state does not fit the
            // delivery type.
            return when {
                status == OrderStatus.PROVISIONAL_ORDER -> 1
                status == OrderStatus.PROVISIONAL_ORDER_CANCEL -> 1
                status == OrderStatus.ORDER_ACCEPTANCE -> 1
                status == OrderStatus.ORDER_PENDING -> 1
                status == OrderStatus.ORDER_CONFIRMATION -> 1
                // A null or SHIP_US delivery type is not PICKUP, so it gets 1 here, just like
                // SHIP.
                status == OrderStatus.SHIPMENT_PENDING -> if (deliveryType == DeliveryType.PICKUP) 2 else 1
                status == OrderStatus.SHIPMENT_ORDER_WAIT -> 2
                status == OrderStatus.SHIPMENT_ORDERED -> 2
                // Example: a confirmed shipment with no receipt status is step 2 for PICKUP and
                // step 3 for SHIP, SHIP_US or null.
                status == OrderStatus.SHIPMENT_CONFIRMED && receiptStatus == ReceiptStatus.NONE -> if (deliveryType == DeliveryType.PICKUP) 2 else 3
                status == OrderStatus.SHIPMENT_CONFIRMED && receiptStatus == ReceiptStatus.ARRIVE_WAIT -> if (deliveryType == DeliveryType.PICKUP) 2 else -1
                status == OrderStatus.SHIPMENT_CONFIRMED && receiptStatus == ReceiptStatus.RECEIVABLE -> if (deliveryType == DeliveryType.PICKUP) 3 else -1
                status == OrderStatus.SHIPMENT_CONFIRMED && receiptStatus == ReceiptStatus.PARTLY_RECEIVED_COMPLETE -> if (deliveryType == DeliveryType.PICKUP) 3 else -1
                // Only SHIP reaches step 4 without a receipt status; SHIP_US and PICKUP get -1
                // here.
                status == OrderStatus.DELIVERY_COMPLETED && receiptStatus == ReceiptStatus.NONE -> if (deliveryType == DeliveryType.SHIP) 4 else -1
                status == OrderStatus.DELIVERY_COMPLETED && receiptStatus == ReceiptStatus.RECEIVED_COMPLETE -> if (deliveryType == DeliveryType.PICKUP) 4 else -1
                else -> 0
            }
        }

        fun unattendedDeliveryLocationText(location: UnattendedDeliveryLocation?, context: Context): String {
            // This depends on global region state: outside JP the text is always empty, whatever
            // the location.
            return if (location == null || AppState.regionPreferences.currentCountry() != CountryCode.JP) "" else {
                val unattendedDeliveryLocation = context.getString(R.string.text_app_unattended_delivery_location)
                // An unlisted location leaves the value empty, so the result is the label and ": "
                // with nothing after.
                val unattendedDeliveryLocationValue = when (location) {
                    UnattendedDeliveryLocation.FRONT_DOOR -> context.getString(R.string.text_unattended_delivery_location_front_door)
                    UnattendedDeliveryLocation.DELIVERY_BOX -> context.getString(R.string.text_unattended_delivery_location_delivery_box)
                    UnattendedDeliveryLocation.BICYCLE_BASKET -> context.getString(R.string.text_unattended_delivery_location_bicycle_basket)
                    UnattendedDeliveryLocation.METER_BOX -> context.getString(R.string.text_unattended_delivery_location_meter_box)
                    UnattendedDeliveryLocation.GARAGE -> context.getString(R.string.text_unattended_delivery_location_garage)
                    UnattendedDeliveryLocation.STORAGE -> context.getString(R.string.text_unattended_delivery_location_storage)
                    UnattendedDeliveryLocation.RECEPTION -> context.getString(R.string.text_unattended_delivery_location_reception)
                    else -> ""
                }
                unattendedDeliveryLocation + ": " + unattendedDeliveryLocationValue
            }
        }

        // Timestamps are in seconds.
        fun formatDateTime(dateSeconds: Long?, context: Context): String {
            // Null gives an empty string; otherwise seconds become milliseconds, for example 90
            // becomes 90000, and the Long is passed to DateFormat.format as a Number.
            return if (dateSeconds == null) "" else {
                val locale = LocaleUtils.currentLocale(context)
                // A new formatter is made on each call because SimpleDateFormat instances are not
                // thread-safe and hold per-call zone settings.
                val dateTimeFormat = SimpleDateFormat(context.getString(R.string.text_app_date_time_format), locale)
                // The region's time zone is used instead of the device default, so the same
                // timestamp reads the same on any device.
                dateTimeFormat.timeZone = regionTimeZone()
                dateTimeFormat.format(dateSeconds * 1000)
            }
        }

        /**
         * Unlike formatDateTime, this takes a non-null Long and wraps the milliseconds in a Date.
         */
        fun formatDate(context: Context, date: Long): String {
            val locale = LocaleUtils.currentLocale(context)
            val dateFormat = SimpleDateFormat(context.getString(R.string.text_app_date_format), locale)
            dateFormat.timeZone = regionTimeZone()
            return dateFormat.format(Date(date * 1000))
        }

        fun formatTime(context: Context, time: Long): String {
            // The pattern is fixed here rather than read from resources, so the clock format does
            // not change with the locale.
            val locale = LocaleUtils.currentLocale(context)
            // HH is the hour 00-23, so 13:05 renders as 13:05.
            val dateFormat = SimpleDateFormat("HH:mm", locale)
            dateFormat.timeZone = regionTimeZone()
            return dateFormat.format(Date(time * 1000))
        }

        fun formatDeliveryPlanning(deliveryTime: Long?, deliveryTimeFrom: Long?, shippingInfo: ShippingInfo?, context: Context): String {
            // All three inputs must be non-null, even for DATE, which only uses deliveryTime.
            return if (deliveryTime == null || deliveryTimeFrom == null || shippingInfo == null)
                ""
            else
                when (shippingInfo) {
                    ShippingInfo.DATE -> context.getString(R.string.text_deliverydate) + ": " + formatDate(context, deliveryTime)
                    // The from-time goes in as a clock time and deliveryTime as a full date-time;
                    // the order of the two arguments follows text_delivery_planning_date.
                    ShippingInfo.DATETIME -> context.getString(R.string.text_deliverydate) + ": " + context.getString(R.string.text_delivery_planning_date, formatTime(context, deliveryTimeFrom), formatDateTime(deliveryTime, context))
                    ShippingInfo.TIME -> {
                        val deliveryPlanningTime = formatTime(context, deliveryTime)
                        val deliveryPlanningTimeFrom = formatTime(context, deliveryTimeFrom)
                        val deliveryPlanningDate = formatDate(context, deliveryTime)
                        // Arguments go in as the date, then deliveryTime's clock time, then
                        // deliveryTimeFrom's clock time; the resource string decides how they are
                        // arranged.
                        val deliveryPlanningText = context.getString(R.string.text_delivery_planning_time_and_date_range, deliveryPlanningDate, deliveryPlanningTime, deliveryPlanningTimeFrom)
                        context.getString(R.string.text_deliverydate) + ": " + deliveryPlanningText
                    }
                    // With no shipping detail, the text falls back to a plain date range built
                    // from both timestamps.
                    ShippingInfo.NONE -> deliveryPlanningText(deliveryTime, deliveryTimeFrom, context)
                }
        }

        /**
         * Both bounds are shown as dates only, from-date first and deliveryTime second, using the
         * same resource as the DATETIME case.
         */
        fun deliveryPlanningText(deliveryTime: Long?, deliveryTimeFrom: Long?, context: Context): String {
            return if (deliveryTime == null || deliveryTimeFrom == null)
                ""
            else
                context.getString(R.string.text_deliverydate) + ": " + context.getString(R.string.text_delivery_planning_date, formatDate(context, deliveryTimeFrom), formatDate(context, deliveryTime))
        }

        /**
         * The deadline is in epoch seconds; null leaves the line empty.
         */
        fun pickupDueDateText(pickupDeadline: Long?, context: Context): String {
            return if (pickupDeadline == null)
                ""
            else
                context.getString(R.string.text_app_pickup_due_date) + ": " + formatDate(context, pickupDeadline)
        }

        fun pickupStoreText(context: Context, deliveryPlace: String?, deliveryPlaceCd: String?): String {
            // The code is matched against each ConvenienceStore location; a null or unknown code
            // gives no resource.
            val pickupStoreCode = when (deliveryPlaceCd) {
                ConvenienceStore.LAWSON.location -> ConvenienceStore.LAWSON.resourceId
                ConvenienceStore.FAMILYMART.location -> ConvenienceStore.FAMILYMART.resourceId
                ConvenienceStore.SEVENELEVEN.location -> ConvenienceStore.SEVENELEVEN.resourceId
                else -> null
            }

            // The fallback order is a non-empty deliveryPlace, then the matched store's resource
            // name, then the raw code. For example, an empty place with a known code shows the
            // store name.
            val pickupStore = deliveryPlace?.takeIf { it.isNotEmpty() } ?: pickupStoreCode?.let { context.getString(it) } ?: deliveryPlaceCd

            // The result is empty only when every fallback is null or the raw code is empty.
            return if (pickupStore.isNullOrEmpty())
                ""
            else {
                val pickupStoreText = context.getString(R.string.text_pickup_store)
                pickupStoreText + ": " + pickupStore
            }
        }
    }
}
