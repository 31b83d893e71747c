/*
 * Feeds order pages through AccountsResponseHandler into AccountsUseCaseImpl and checks three
 * things: the order models built from the JSON, the hasChanges flag and paging. Both repositories
 * are in-memory objects whose streams never emit. The order repository only records which page
 * numbers loadPage is asked for. Trampoline schedulers run all work on the test thread, so each
 * emission is visible as soon as invoke returns.
 */
package app.accounts

import account.AccountSettingModel
import account.linkage.AccountRepository
import android.app.Application
import api.client.PageInfo
import app.cms.MemberBusiness
import app.config2.NetworkStateMonitor
import app.model.DeliveryType
import app.model.OrderStatus
import app.model.PaymentMethod
import app.model.ReceiveStatus
import app.model.ShippingInfo
import app.model.StoreChain
import app.order.ShipmentStatusItem
import app.orderstatus.OrderStatusRepository
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import orderstatus.OrderStatusOrderItem
import orderstatus.OrderStatusPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsResponseHandlerTest {

    /**
     * Filled by loadPage; the paging assertion reads it.
     */
    private val requestedPages = mutableListOf<Int>()

    private val orders = object : OrderStatusRepository<OrderStatusPage> {
        override fun observe() = Observable.never<OrderStatusPage>()
        override fun loadPage(page: Int) = Completable.fromAction { requestedPages += page }
        override fun clearCache() = Completable.complete()
        override fun errors() = Observable.never<Throwable>()
    }

    private val accounts = object : AccountRepository<MemberBusiness, AccountSettingModel> {
        override fun observeLinkage() = Observable.never<AccountSettingModel>()
        override fun refreshLinkage(rebuildSession: Boolean, rebuildTicket: Boolean) = Completable.complete()
        override fun fetchLinkage(refresh: Boolean, useCache: Boolean) = Completable.complete()
        override fun logout(remote: Boolean) = Completable.complete()
    }

    /**
     * Gson builds the item straight from JSON, so a field absent from the text, such as delivery
     * or payment in the second order, is left null.
     */
    private fun order(json: String) = Gson().fromJson(json, OrderStatusOrderItem::class.java)

    @Test
    fun pagesMapToOrderModelsAndDriveChangesAndPaging() {
        val useCase = AccountsUseCaseImpl(orders, accounts, Schedulers.trampoline(), Schedulers.trampoline(),
            NetworkStateMonitor(RuntimeEnvironment.getApplication()))
        // Both test observers subscribe before any page arrives, so they record every emission.
        val received = useCase.accounts.test()
        val changes = useCase.hasChanges.test()
        // Every code in this order has a known value, and each one is checked against its enum
        // below; paidFlag true is what the isPrepaid assertion expects.
        val cvs = order("""{"status":"SHIPMENT_CONFIRMED","subStatus":"RECEIVABLE","no":"2","integratedOrderNo":"2",
            "totalItems":2,"totalAmount":{"currency":{"code":"JPY"},"value":5980},"payment":[{"type":"COD","paidFlag":true}],
            "delivery":{"methodType":"CVS","optionType":"DATE","location":"FAMILY_MART","deliveryStoreName":"FamilyMart Ginza"}}""")
        // LOST and ?? are not known codes, and the order has neither delivery nor payment.
        val unknown = order("""{"status":"LOST","subStatus":"??","no":"1","integratedOrderNo":"1",
            "totalAmount":{"currency":{"code":"JPY"},"value":10}}""")

        AccountsResponseHandler(useCase).invoke(OrderStatusPage(listOf(cvs, unknown), null, PageInfo(12, 1, 5, 5)))

        // The last emission holds both orders in page order: first the CVS order, then the unknown
        // one.
        val (first, second) = received.values().last()
        assertEquals(OrderStatus.SHIPMENT_CONFIRMED, first.orderStatus)
        assertEquals(ReceiveStatus.RECEIVABLE, first.receiveStatus)
        assertEquals(DeliveryType.CVS, first.deliveryType)
        assertEquals(StoreChain.FAMILY_MART, first.storeChain)
        assertEquals(PaymentMethod.COD, first.paymentMethod)
        assertEquals(ShippingInfo.DATE, first.shippingInfo)
        assertEquals("FamilyMart Ginza", first.cvsStoreName)
        assertTrue(first.isPrepaid && first.totalAmount == 5980.0 && first.totalItems == 2)
        // The mapped CVS order must pass this shipment status item's shouldShow.
        assertTrue(ShipmentStatusItem(3).shouldShow(first))
        // Unknown codes become UNDEFINED; without delivery or payment those stay null.
        assertEquals(OrderStatus.UNDEFINED, second.orderStatus)
        assertEquals(ReceiveStatus.UNDEFINED, second.receiveStatus)
        assertNull(second.deliveryType)
        assertNull(second.paymentMethod)

        // 12 orders in pages of 5: after page 1 page 2 is asked, after page 3 nothing.
        useCase.loadNextPageIfNeeded()
        // Twelve orders in pages of five fill pages 1 to 3 (5, 5 and 2), so page 3 is the last one
        // and no further page is asked for after it.
        AccountsResponseHandler(useCase).invoke(OrderStatusPage(emptyList(), listOf(cvs, unknown), PageInfo(12, 3, 5, 5)))
        useCase.loadNextPageIfNeeded()
        // Only page 2 was requested, once, after page 1.
        assertEquals(listOf(2), requestedPages)
        // The first page counts as a change; a cached page holding the loaded orders does not.
        changes.assertValues(true, false)
    }
}
