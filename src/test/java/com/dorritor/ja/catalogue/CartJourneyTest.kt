package com.dorritor.ja.catalogue

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webview.WebFragment
import app.webview.WebViewFragment2
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import java.net.URL

/** The wishlist and its back-in-stock alerts, add to cart and the cart, and the in-app web pages, from the first launch. */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJourneyTest {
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
    }

    /** Waits (on the main looper and in real time, for network and delayed Rx steps) until [find] finds something. */
    private fun <T> waitFor(find: () -> T?): T {
        for (i in 0 until 40) {
            Journey.idle(0)
            find()?.let { return it }
            Thread.sleep(250)
        }
        throw AssertionError("not reached")
    }

    private fun tab(home: HomeActivity, item: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = item
        Journey.idle(2)
    }

    private fun shownTexts(dialog: Dialog) = Journey.views(dialog.window!!.decorView)
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Pull to refresh: Robolectric doesn't drag, so the list's refresh listener is called as the gesture's end calls it. */
    private fun pullToRefresh(home: HomeActivity) {
        val layout = Journey.views(home.window.decorView).filterIsInstance<SwipeRefreshLayout>().single { it.isShown }
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun wishlistShowsTheFavouritesRegistersABackInStockNoticeAfterTheLoginAndDropsASwitchedOffOne() {
        val home = Journey.firstLaunch()
        tab(home, R.id.navigation_favorite)
        assertTrue(Journey.texts(home).toString(), Journey.waitFor { Journey.texts(home).containsAll(listOf("3 items", "Merino Crew Neck Sweater",
            "¥2,990", "In stock", "Cotton Crew Neck T-Shirt")) })
        // The red XS T-shirt is sold out: its cell offers the back-in-stock notice, which needs a member login.
        Journey.tap(home, "Notify me")
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertTrue(shownTexts(prompt).toString(), shownTexts(prompt).contains("Log in to get back-in-stock notices."))
        Journey.tap(prompt, "Log in")
        Journey.logIn(home)
        // Logged in, the notice is offered and registered with the stand-in, which confirms it.
        Journey.tap(home, "Notify me")
        val register = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing } }
        assertTrue(shownTexts(register).toString(), shownTexts(register).contains("We will tell you when this item is back in stock."))
        Journey.tap(register, "Register")
        val done = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it !== register && it is BottomSheetDialog && it.isShowing } }
        assertTrue(!register.isShowing && "Back-in-stock notice registered" in shownTexts(done))
        Journey.tap(done, "OK")
        assertTrue(!done.isShowing)
        // Its heart is switched off: the reloaded list no longer has it, nor has the stand-in.
        Journey.views(home.window.decorView).filter { it is FavoriteButton && it.isShown }[1].performClick()
        pullToRefresh(home)
        waitFor { Journey.texts(home).takeIf { "2 items" in it } }
        assertTrue(Journey.texts(home).contains("Supima Cotton T-Shirt") && !Journey.texts(home).contains("Cotton Crew Neck T-Shirt"))
        val all = URL("http://127.0.0.1:${server.port()}/sg/api/native-app/v5/en/favorites/all").readText()
        assertTrue(all, "10000200009004" in all && "10000100015002" !in all)
    }

    @Test
    fun addToCartFromTheWishlistShowsTheBasketAndOpensTheCart() {
        val home = Journey.firstLaunch()
        tab(home, R.id.navigation_favorite)
        Journey.tap(home, "Add to cart")
        // The stand-in's member basket held 3 items (a T-shirt and two sweaters); the sheet shows its new count and subtotal.
        val sheet = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing } }
        Journey.idle(1)
        assertTrue(shownTexts(sheet).toString(), shownTexts(sheet).containsAll(listOf("4 items added", "¥10,960", "View cart")))
        var button: View? = Journey.views(sheet.window!!.decorView).first { it is TextView && it.text.toString() == "View cart" }
        while (button != null && !button.isClickable) button = button.parent as? View
        button!!.performClick()
        val intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(CartActivity::class.java.name, intent.component?.className)
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        Journey.idle(1)
        assertEquals("Cart", Journey.texts(cart).first())
    }

    @Test
    fun memberTabTermsAndFaqOpenTheirWebPages() {
        val home = Journey.firstLaunch()
        tab(home, R.id.navigation_member)
        // The terms open in a web page screen of their own.
        Journey.tap(home, "Terms and conditions")
        val terms = Robolectric.buildActivity(WebViewActivity::class.java, Journey.nextStarted(WebViewActivity::class.java)).setup().get()
        Journey.idle(1)
        assertEquals("Terms and conditions", Journey.texts(terms).first())
        val termsPage = Journey.views(terms.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(termsPage).lastLoadedUrl, shadowOf(termsPage).lastLoadedUrl.endsWith("/sg/en/info/terms-of-use"))
        // The FAQ opens in the member tab (the double-tap guard takes a tap again after half a second).
        waitFor { Journey.tap(home, "FAQ"); home.getFragNavController().currentFrag as? WebViewFragment2 }
        val page = Journey.views(home.window.decorView).filterIsInstance<WebView>().single { it.isShown }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("/sg/en/help/faq"))
        assertTrue(Journey.texts(home).contains("Help"))
        // The page's script opens a product (its link names no price group): the product page shows it.
        (shadowOf(page).getJavascriptInterface("UQCustomerAppAndroid") as WebFragment.WebJsBridge).onOpenPdp("E100002-000", null, null, null)
        Journey.idle(1)
        val product = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(product).toString(), Journey.waitFor { Journey.texts(product).containsAll(listOf("Merino Crew Neck Sweater", "Size")) })
    }
}
