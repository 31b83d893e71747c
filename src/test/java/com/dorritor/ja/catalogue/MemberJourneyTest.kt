package com.dorritor.ja.catalogue

import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.databinding.MembershipBinding
import app.member.MemberFragment
import app.order.OrderStatusFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import coupon3.CouponListFragment
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ApiServer

/** The membership tab, its coupons, the message box and the order status, from the first launch. */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberJourneyTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.startLocal()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }

        fun openTab(home: HomeActivity, item: Int) {
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = item
            Journey.idle(2)
        }
    }

    @Test
    fun memberTabShowsTheMemberBarcodeAndBrightensTheScreen() {
        val home = Journey.firstLaunch()
        openTab(home, R.id.navigation_member)
        val member = home.getFragNavController().currentFrag as MemberFragment
        // The device's member id from the sign-in (12 digits), as the barcode card spells it, and its EAN-13 barcode.
        val texts = Journey.texts(home)
        val memberId = texts.single { it.matches(Regex("1\\d{11}")) }
        assertTrue(texts.containsAll(listOf(memberId.chunked(4).joinToString(" "), "Brighten display", "Coupons", "Order history", "FAQ")))
        val barcode = (member.binding as MembershipBinding).barcodeCard.thumbnail.drawable as BitmapDrawable
        assertEquals(home.resources.getDimensionPixelSize(R.dimen.barcode_image_width), barcode.bitmap.width)

        // A tap on the card brightens the screen for the scanner. Frames are held so the 10-second
        // countdown is still running when it is checked (here an animator ends at its first frame).
        var card: View = Journey.views(home.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Brighten display" }
        while (!card.isClickable) card = card.parent as View
        ShadowChoreographer.setPaused(true)
        card.performClick()
        Journey.idle(0)
        ShadowChoreographer.setPaused(false)
        assertEquals(1f, home.window.attributes.screenBrightness)
        assertTrue(member.viewModel.flagState.get())
    }

    @Test
    fun couponsAskForTheLoginThenShowTheMembersCouponsAndUseOneWithItsBarcode() {
        val home = Journey.firstLaunch()
        // The list asks for the login only on a network with internet access.
        val connectivity = home.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        openTab(home, R.id.navigation_member)
        Journey.tap(home, "Coupons")
        assertTrue(home.getFragNavController().currentFrag is CouponListFragment)
        // The device's member has no linked web account: the list asks for the login, whose result reloads it.
        Journey.logIn(home)
        assertTrue(Journey.waitFor { "10% off everywhere" in Journey.texts(home) })
        assertTrue(Journey.texts(home).contains("You are logged in."))
        // The store coupons and the online ones follow further down: the user scrolls to them and back.
        assertTrue(Journey.scrollTo(home, "10% off everywhere", "Free shipping online"))
        assertTrue(Journey.scrollTo(home, "Free shipping online", "500 yen off in store", -100))

        // A store coupon opens its details; "Use coupon" shows the barcode to scan at the register.
        Journey.tap(home, "500 yen off in store")
        Journey.tap(home, "Use coupon")
        val barcode = ShadowDialog.getShownDialogs().last { it.isShowing }
        val image = Journey.views(barcode.window!!.decorView).filterIsInstance<ImageView>().single { it.drawable is BitmapDrawable }
        assertEquals(home.resources.getDimensionPixelSize(R.dimen.barcode_image_width), (image.drawable as BitmapDrawable).bitmap.width)
        // The cashier's "Used", confirmed, uses it once: the barcode closes and the coupon reads Used.
        Journey.tap(barcode, "Used")
        Journey.tap(ShadowDialog.getShownDialogs().last { it.isShowing }, "OK")
        assertTrue(Journey.waitFor { "Coupon used." in Journey.texts(home) })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val used = Journey.views(home.window.decorView).filterIsInstance<Button>().single { it.isShown && it.text.toString() == "Used" }
        assertTrue(!used.isEnabled)
        // The tab bar detaches the list; coming back makes its view anew, and its coupons show again.
        openTab(home, R.id.navigation_home)
        openTab(home, R.id.navigation_member)
        assertTrue(Journey.waitFor { home.getFragNavController().currentFrag is CouponListFragment && "10% off everywhere" in Journey.texts(home) })
    }

    @Test
    fun messageBoxShowsMessagesAndNewsAndOpensAMessagesLink() {
        val home = Journey.firstLaunch()
        openTab(home, R.id.navigation_message)
        assertTrue(Journey.waitFor { "A coupon for you" in Journey.texts(home) })
        val texts = Journey.texts(home)
        assertTrue(texts.containsAll(listOf("Messages", "News", "A coupon for you", "A 500 yen coupon has been added to your membership.",
            "New arrivals this week", "Store opening")))
        // The toolbar draws its title: the collapsing toolbar around it leaves it the room.
        assertTrue(Journey.views(home.window.decorView).single { it is TextView && it.text.toString() == "Notifications" }.width > 0)
        // The personal message's link (exampleapp://coupons) opens the coupons.
        Journey.tap(home, "A coupon for you")
        Journey.idle(1)
        assertTrue(home.getFragNavController().currentFrag is CouponListFragment)
    }

    @Test
    fun messageBoxShowsItsBannersAgainAfterAnotherTab() {
        val home = Journey.firstLaunch()
        openTab(home, R.id.navigation_message)
        assertTrue(Journey.waitFor { bannerCount(home) == 2 })
        // The tab bar detaches the message box; coming back makes its view anew, and the banners fill it again.
        openTab(home, R.id.navigation_home)
        openTab(home, R.id.navigation_message)
        assertTrue(Journey.waitFor { bannerCount(home) == 2 })
    }

    private fun bannerCount(home: HomeActivity) =
        Journey.views(home.window.decorView).filterIsInstance<ViewPager>().firstOrNull { it.parent is AppBarLayout }?.adapter?.count

    @Test
    fun orderHistoryAsksForTheLoginThenListsTheMembersOrdersPageByPage() {
        val home = Journey.firstLaunch()
        openTab(home, R.id.navigation_member)
        Journey.tap(home, "Order history")
        // The order history is the message box's Orders tab; with no linked account it offers the login in place of orders.
        val orders = home.getFragNavController().currentFrag!!.childFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().single()
        assertTrue(orders.isResumed && orders.binding.root.findViewById<TextView>(R.id.order_status_message_textview)!!.isShown)
        Journey.tap(home, "Log in")
        Journey.logIn(home)
        // The stand-in's first page: five of the member's seven orders, newest first.
        assertTrue(Journey.waitFor { orderCount(orders) == 5 })
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).any { it.endsWith("Total: ¥5,980") })
        // Scrolled to its end, the list asks for the next page.
        orders.binding.orderStatusList.scrollBy(0, 5000)
        assertTrue(Journey.waitFor { orderCount(orders) == 7 })
        orders.binding.orderStatusList.scrollBy(0, 5000)
        Journey.idle(1)
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).any { it.endsWith("Total: ¥990") })
    }

    /** The order cells of the order status list (its footer aside). */
    private fun orderCount(orders: OrderStatusFragment) = (orders.binding.orderStatusList.adapter as PagingAdapter<*>).contentAdapter.itemCount
}
