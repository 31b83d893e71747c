/*
 * Checks the order-status rules on orders built by one helper. OrderStatusHelper.resolveStepStatus
 * turns an order and a site config into a step number. Each status item's shouldShow admits or
 * rejects an order, and ShipmentStatusItem.createStatusItem turns an order into display data. The
 * model's DeliveryType is imported as DeliveryMethod because the unqualified DeliveryType in this
 * package is the bar type checked below.
 */
package app.order

import android.app.Application
import app.config2.AppConfig2
import app.config2.SiteConfig
import app.model.DeliveryType as DeliveryMethod
import app.model.OrderModel
import app.model.OrderStatus
import app.model.PaymentMethod
import app.model.ReceiveStatus
import app.model.StoreChain
import app.preferences.StringStore
import app.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderStatusRulesTest {

    /**
     * By default an order has receive status NONE, HOME delivery, is not prepaid and has no
     * payment method or store chain. The other positional values are fixed, and the order number
     * "1000001" and store name "Ginza" among them are what the display test compares against.
     */
    private fun order(
        status: OrderStatus,
        receive: ReceiveStatus? = ReceiveStatus.NONE,
        delivery: DeliveryMethod? = DeliveryMethod.HOME,
        paid: Boolean = false,
        payment: PaymentMethod? = null,
        chain: StoreChain? = null,
    ) = OrderModel("1", status, receive, delivery, paid, payment, chain, "1000001", 1765000000, 1765200000, null, true, null,
        2, 1990.0, "JPY", "Ginza", "LAWSON", "Lawson Ginza", null, null, null, true, false)

    @Test
    fun stepFollowsStatusReceiptAndDeliveryType() {
        val receivable = order(OrderStatus.SHIPMENT_CONFIRMED, ReceiveStatus.RECEIVABLE, DeliveryMethod.CVS)
        // A confirmed shipment that is receivable at a convenience store is step 3; the same order
        // delivered HOME resolves to -1.
        assertEquals(3, OrderStatusHelper.resolveStepStatus(receivable, SiteConfig))
        assertEquals(-1, OrderStatusHelper.resolveStepStatus(receivable.copy(deliveryType = DeliveryMethod.HOME), SiteConfig))
        val delivered = order(OrderStatus.DELIVERY_COMPLETED, delivery = DeliveryMethod.MAIL)
        // A completed MAIL delivery is step 4 under SiteConfig.
        assertEquals(4, OrderStatusHelper.resolveStepStatus(delivered, SiteConfig))
        // Without ship support HOME becomes SHIP_US, which never reaches step 4.
        assertEquals(-1, OrderStatusHelper.resolveStepStatus(delivered.copy(deliveryType = DeliveryMethod.HOME), AppConfig2))
        // An UNDEFINED status resolves to step 0.
        assertEquals(0, OrderStatusHelper.resolveStepStatus(order(OrderStatus.UNDEFINED), SiteConfig))
    }

    @Test
    fun itemsAdmitOnlyTheirOrders() {
        val confirmed = order(OrderStatus.ORDER_CONFIRMATION, payment = PaymentMethod.PAYPAY)
        // At step 0 a confirmed order paid by PAYPAY and not prepaid is rejected; switching to COD
        // or marking it prepaid admits it.
        assertFalse(ShipmentStatusItem(0).shouldShow(confirmed))
        assertTrue(ShipmentStatusItem(0).shouldShow(confirmed.copy(paymentMethod = PaymentMethod.COD)))
        assertTrue(ShipmentStatusItem(0).shouldShow(confirmed.copy(isPrepaid = true)))
        val atStore = order(OrderStatus.SHIPMENT_CONFIRMED, ReceiveStatus.RECEIVABLE, DeliveryMethod.CVS, chain = StoreChain.FAMILY_MART)
        assertTrue(ShipmentStatusItem(3).shouldShow(atStore))
        // The same convenience-store order is admitted by the shipment item at step 3 but not by
        // CvsStatusItem(2). Changing only the store chain below admits it, so the chain alone
        // decides here.
        assertFalse(CvsStatusItem(2).shouldShow(atStore))
        assertTrue(CvsStatusItem(2).shouldShow(atStore.copy(storeChain = StoreChain.SEVEN_ELEVEN)))
        assertTrue(PickUpStatusItem(1).shouldShow(order(OrderStatus.SHIPMENT_ORDERED, delivery = DeliveryMethod.STORE)))
        // The delivery item admits an order whose receive status and delivery type are both null.
        assertTrue(DeliveryStatusItem(4).shouldShow(order(OrderStatus.UNDEFINED, null, null)))
    }

    @Test
    fun itemCarriesBarStepsAndStoreTexts() {
        val context = RuntimeEnvironment.getApplication()
        // Any region lookup now answers "jp", and writes are ignored; AppState is global, so this
        // stays set after the test.
        AppState.regionPreferences = object : StringStore {
            override fun setValue(value: String?) = Unit
            override fun getValue(type: String?) = "jp"
        }
        val pickup = order(OrderStatus.SHIPMENT_CONFIRMED, ReceiveStatus.ARRIVE_WAIT, DeliveryMethod.STORE)
        // A store pickup waiting for arrival, shown at step 2, yields a NormalOrderDisplayItem.
        val item = ShipmentStatusItem(2).createStatusItem(pickup, context, SiteConfig) as NormalOrderDisplayItem
        assertTrue(item.orderStatusEnabled && item.orderStatusBarVisible && item.orderReturnDetailButtonVisible)
        assertEquals(DeliveryType.PICKUP, item.orderStatusBarType)
        // The bar has 2 notches, matching the step the item was built with.
        assertEquals(2, item.orderStatusBarNotches)
        assertTrue(item.detailMessage!!.endsWith(": Ginza"))
        // url holds the order number passed through the config's note format.
        assertEquals(SiteConfig.orderNumberNoteFormat().format("1000001"), item.url)
        // The same order at step 1 yields the shared PlaceholderItem.
        assertEquals(PlaceholderItem, ShipmentStatusItem(1).createStatusItem(pickup, context, SiteConfig))
    }
}
