package com.dorritor.ja.catalogue

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.notification.FcmService
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.google.firebase.messaging.RemoteMessage
import android.content.pm.ShortcutManager
import app.home.banner.HomeFragment
import app.member.MemberFragment
import app.messagebox.MessageListFragment
import app.webview.WebViewFragment2
import productlist.ProductRankingFragment
import productlist.RankingListTabFragment
import app.banner.Gender
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.order.OrderStatusFragment
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import endpoint.ApiEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import favorite.FavoriteSelectionDialog
import server.ApiServer

/**
 * The jobs around the start: the start-up gates (force update, maintenance, withdrawn), the
 * launcher shortcuts, deep links, push, the home feed and its chat bubble, against the API
 * server stand-in.
 */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJourneyTest {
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

    /** Firebase Remote Config as the app reads it gets [values] (the console's values in the field). */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        val config = FirebaseRemoteConfig.getInstance()
        val task = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + values)
        for (i in 0 until 40) {
            if (task.isComplete) break
            Thread.sleep(100)
        }
        assertTrue(task.isSuccessful)
    }

    /** Firebase outlives the test's app in this JVM: the next app starts with no values but its own defaults. */
    @After
    fun clearRemoteConfig() {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        for (i in 0 until 40) {
            if (task.isComplete) break
            Thread.sleep(100)
        }
    }

    /** The texts shown in [view] once [text] is among them (the stand-in answers on worker threads), or after 10 s. */
    private fun shown(view: View, text: String): List<String> {
        var texts: List<String> = emptyList()
        for (i in 0 until 20) {
            Journey.idle(1)
            texts = Journey.views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
            if (text in texts) break
            Thread.sleep(250)
        }
        return texts
    }

    /** A tab switch resumes a screen, and each resumed screen checks the start-up gates again. */
    private fun switchTab(home: HomeActivity): Activity {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        // The check reads the config on a worker thread: wait for the screen it opens.
        var gate: Intent? = null
        for (i in 0 until 40) {
            Journey.idle(0)
            gate = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (gate != null) break
            Thread.sleep(250)
        }
        return Robolectric.buildActivity(Class.forName(gate!!.component!!.className) as Class<Activity>, gate).setup().get()
    }

    @Test
    fun forceUpdateLocksTheAppUntilItIsUpdated() {
        val home = Journey.firstLaunch()
        remoteConfig("forceupdate_app_version" to "46", "forceupdate_text" to "Please update to keep shopping")
        val gate = switchTab(home)
        assertTrue(gate is ForceUpdateActivity)
        val texts = shown(gate.window.decorView, "Please update to keep shopping")
        assertTrue(texts.toString(), "Please update to keep shopping" in texts)
    }

    @Test
    fun maintenanceModeShowsItsMessage() {
        val home = Journey.firstLaunch()
        remoteConfig("maintenance_enabled" to "true", "maintenance_disabled_app_version" to "46",
            "maintenance_text" to "Back soon after maintenance")
        val gate = switchTab(home)
        assertTrue(gate is MaintenanceModeActivity)
        val texts = shown(gate.window.decorView, "Back soon after maintenance")
        assertTrue(texts.toString(), "Back soon after maintenance" in texts)
    }

    @Test
    fun aWithdrawnMemberIsLockedOut() {
        val home = Journey.firstLaunch()
        (RuntimeEnvironment.getApplication() as App).accountPreferences.setWithdrawn()
        val gate = switchTab(home)
        assertTrue(gate is WithdrawnActivity)
        assertTrue(Journey.texts(gate).toString(), Journey.texts(gate).any { it.contains("withdrawn", true) })
    }

    @Test
    fun launcherShortcutsOpenTheirScreens() {
        Journey.firstLaunch()
        val app = RuntimeEnvironment.getApplication()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.associate { it.id to it.intents!!.last() }
        // Membership: home switches to the member tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shortcuts["membership"]).setup()
        home.newIntent(Journey.nextStarted(HomeActivity::class.java))
        Journey.idle(2)
        assertTrue(home.get().getFragNavController().currentFrag is MemberFragment)
        // Order history: the message box's Orders tab.
        val orders = Robolectric.buildActivity(HomeActivity::class.java, shortcuts["orderHistory"]).setup().get()
        Journey.idle(2)
        assertTrue(orders.getFragNavController().currentFrag!!.childFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().single().isResumed)
        // Item search and the store locator open their screens.
        Robolectric.buildActivity(HomeActivity::class.java, shortcuts["itemSearch"]).setup()
        Journey.nextStarted(ProductSearchActivity::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, shortcuts["storeLocator"]).setup()
        Journey.nextStarted(StoreActivity::class.java)
    }
    @Test
    fun aProductLinkOpensTheProduct() {
        Journey.firstLaunch()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/sg/en/products/E100001-000/00"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertTrue(Journey.waitFor { deepLink.isFinishing })
        val product = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(product).toString(), "Cotton Crew Neck T-Shirt" in shown(product.window.decorView, "Cotton Crew Neck T-Shirt"))
    }
    /** A push message's link to a gender's page opens the gender tabs on that gender, with its categories from the stand-in. */
    @Test
    fun aGenderLinkOpensTheGenderPage() {
        Journey.firstLaunch()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("m" to "M3004", "push_id" to "3004", "title" to "Men's new arrivals", "body" to "See what's new for men.",
                "url" to "https://www.brand-one.example/sg/en/men")).build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val page = shown(home.window.decorView, "Outerwear")
        assertTrue(page.toString(), page.containsAll(listOf("Women", "Men", "Kids", "Baby", "Tops", "Outerwear")))
        val tabs = Journey.views(home.window.decorView).filterIsInstance<TabLayout>().single()
        assertEquals("Men", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }
    /** A link the app has no screen for opens its web page; an in-app message's link opens its page in a screen of its own. */
    @Test
    fun aLinkWithoutAScreenOpensItsWebPage() {
        Journey.firstLaunch()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://www.brand-one.example/sg/en/products/E100002-000"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertTrue(Journey.waitFor { Journey.views(deepLink.window.decorView).any { it is WebView } })
        val page = Journey.views(deepLink.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(link.dataString, shadowOf(page).lastLoadedUrl)
        val message = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://unknown?url=https://www.brand-one.example/sg/en/feature/multi-buy/2"))
        assertTrue(Robolectric.buildActivity(DeepLinkActivity::class.java, message).setup().get().isFinishing)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Journey.nextStarted(WebViewActivity::class.java)).setup().get()
        assertTrue(Journey.waitFor { Journey.views(web.window.decorView).any { it is WebView } })
        val messagePage = Journey.views(web.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://www.brand-one.example/sg/en/feature/multi-buy/2", shadowOf(messagePage).lastLoadedUrl)
    }
    /** An affiliate link opens the page its code stands for, as the site resolves it (stubs/server/data/affiliates.json). */
    @Test
    fun anAffiliateLinkOpensItsTarget() {
        Journey.firstLaunch()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/sg/api/affiliates?id=AF1001"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertTrue(Journey.waitFor { deepLink.isFinishing })
        val product = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(product).toString(), "Supima Cotton T-Shirt" in shown(product.window.decorView, "Supima Cotton T-Shirt"))
    }
    /** A payment-status link opens the page its redirect names on the app's site, as the cart's web page; a redirect off the site opens no page. */
    @Test
    fun aPaymentStatusLinkOpensItsPageOnTheSite() {
        Journey.firstLaunch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun paymentStatus(page: String) = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://payment_status?redirectUrl=" + Uri.encode(page)))
        val page = "https://prodtest.brand-one.example/sg/en/cart/"
        Robolectric.buildActivity(DeepLinkActivity::class.java, paymentStatus(page)).setup()
        assertTrue(Journey.waitFor { app.peekNextStartedActivity() != null })
        assertEquals(page, Journey.nextStarted(WebViewActivity::class.java).getStringExtra("key_request_url"))
        val away = Robolectric.buildActivity(DeepLinkActivity::class.java, paymentStatus("https://pay.other.example/sg/en/cart/")).setup().get()
        assertTrue(Journey.waitFor { away.deeplinkViewModel.errorSubject.hasValue() })
        Journey.idle(1)
        assertNull(app.peekNextStartedActivity())
    }
    /** Home's toolbar: its search bar opens the search, its store icon the store locator. */
    @Test
    fun homeToolbarOpensTheSearchAndTheStoreLocator() {
        val home = Journey.firstLaunch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Journey.tap(home, "Search")
        assertTrue(Journey.waitFor { app.peekNextStartedActivity() != null })
        Journey.nextStarted(ProductSearchActivity::class.java)
        Thread.sleep(600)
        assertTrue(Journey.views(home.window.decorView).single { it.contentDescription == "Store locator" && it.isShown }.performClick())
        assertTrue(Journey.waitFor { app.peekNextStartedActivity() != null })
        Journey.nextStarted(StoreActivity::class.java)
    }
    @Test
    fun homeFeedShowsTheGenderPages() {
        val home = Journey.firstLaunch()
        // The top page: the stand-in's full-screen banners, turning by themselves.
        val banners = listOf("New season tees", "Weekend sale")
        assertTrue(Journey.texts(home).toString(), Journey.waitFor { Journey.texts(home).any { it in banners } })
        // A swipe past them shows the page's sections; the app keeps the page for its run, so a swipe back.
        swipe(home, -0.8f)
        val sections = shown(home.window.decorView, "Picked for you")
        assertTrue(sections.toString(), "Picked for you" in sections)
        // The top page's product modules: "Picked for you" shows its four products in a row, names and prices.
        val picks = listOf("Cotton Crew Neck T-Shirt", "¥1,990", "Supima Cotton T-Shirt", "¥1,500", "Kids Graphic T-Shirt", "¥990",
            "Baby Cotton Bodysuit 2-Pack", "¥1,290")
        shown(home.window.decorView, picks[0])
        val row = Journey.views(home.window.decorView).filterIsInstance<RecyclerView>()
            .first { list -> (list.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
                && Journey.views(list).any { it is TextView && it.text.toString() == picks[0] } }
        val picked = Journey.texts(home).toMutableSet()
        row.scrollBy(row.width, 0)
        Journey.idle(1)
        picked += Journey.texts(home)
        assertTrue(picked.toString(), picked.containsAll(picks))
        // Further down, the official outfits of the styling module and the store module, which offers to choose a store.
        assertTrue(pageShows(home) { outfits(home).count { it.isShown } == 3 })
        assertTrue(pageShows(home) { seen(home, "Select store") })
        assertTrue(Journey.texts(home).toString(), "Your store" in Journey.texts(home))
        swipe(home, 0.8f)
        settled(home)
        Journey.tap(home, "Men")
        val list = shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Men")
        // The men's page, headed as the stand-in's CMS page is.
        assertTrue(list.toString(), "Men" in list && list.none { it in banners })
        // The media modules: on the men's page a carousel of media banners, an image plus text and images with their titles
        // over them; on the women's page a media carousel, a video plus text (its poster image while the stand-in has no
        // video), an image plus text and a banner collection, each image the stand-in's colour.
        val feed = home.findViewById<RecyclerView>(R.id.recyclerMain)!!
        val (menTexts, menColours) = browse(feed)
        assertTrue(menTexts.toString(), menTexts.containsAll(listOf("Oxford shirts", "Crisp cotton for the office", "Denim days", "3,990",
            "Jeans in three fits", "Shirts", "Knitwear")))
        assertTrue(menColours.toString(), menColours.containsAll(listOf(0x2c3e50, 0x1abc9c, 0x9b59b6)))
        Journey.tap(home, "Women")
        val (womenTexts, womenColours) = browse(feed)
        assertTrue(womenTexts.toString(), womenTexts.containsAll(listOf("New", "Made to move", "Stretch wear for every day", "2,990",
            "View item", "Light knits", "Layers for cool evenings", "1,990", "Limited")))
        assertTrue(womenColours.toString(), womenColours.containsAll(listOf(0x16a085, 0x2980b9, 0xd35400, 0x8e44ad, 0x27ae60, 0xf39c12)))
        // The kids' page: its heading, text, link text and link button; the baby page's category module, whose group a
        // tap opens to its categories.
        Journey.tap(home, "Kids")
        val kids = shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Shop the fleece jacket")
        assertTrue(kids.toString(), kids.containsAll(listOf("Kids", "Soft, hard-wearing clothes for school and play.",
            "See the Kids Graphic T-Shirt", "Shop the fleece jacket")))
        Journey.tap(home, "Baby")
        val baby = shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Babywear")
        assertTrue(baby.toString(), "Babywear" in baby && "Bodysuits" !in baby)
        Journey.tap(home, "Babywear")
        val categories = shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Bodysuits")
        assertTrue(categories.toString(), categories.containsAll(listOf("Babywear", "Bodysuits", "Leggings")))
    }

    /** A home module's link text and link button open their links: on the stand-in's kids' page, two of its products. */
    @Test
    fun aHomeLinkTextAndLinkButtonOpenTheirLinks() {
        val home = Journey.firstLaunch()
        assertTrue(Journey.waitFor { Journey.texts(home).any { it == "New season tees" || it == "Weekend sale" } })
        Journey.tap(home, "Kids")
        shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Shop the fleece jacket")
        Journey.tap(home, "See the Kids Graphic T-Shirt")
        assertTrue(Journey.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val tShirt = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(tShirt).toString(), "Kids Graphic T-Shirt" in shown(tShirt.window.decorView, "Kids Graphic T-Shirt"))
        Journey.tap(home, "Shop the fleece jacket")
        assertTrue(Journey.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val jacket = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(jacket).toString(), "Kids Fleece Jacket" in shown(jacket.window.decorView, "Kids Fleece Jacket"))
    }

    /** Scrolls [feed] from its top to its end: the texts it showed, and the colours of the images it showed. */
    private fun browse(feed: RecyclerView): Pair<Set<String>, Set<Int>> {
        val texts = mutableSetOf<String>()
        val colours = mutableSetOf<Int>()
        feed.scrollToPosition(0)
        do {
            for (i in 0 until 3) { Journey.idle(1); Thread.sleep(200) }
            val shown = Journey.views(feed).filter { it.isShown }
            texts += shown.filterIsInstance<TextView>().map { it.text.toString() }
            colours += shown.mapNotNull { (it as? ImageView)?.drawable?.toBitmap(4, 4)?.getPixel(2, 2)?.and(0xffffff) }
            val more = feed.canScrollVertically(1)
            feed.scrollBy(0, feed.height / 2)
        } while (more)
        return texts to colours
    }

    /** A tap on a media carousel's image opens its link: the women's page's carousel opens its product. */
    @Test
    fun aMediaCarouselImageOpensItsLink() {
        val home = Journey.firstLaunch()
        assertTrue(Journey.waitFor { Journey.texts(home).any { it == "New season tees" || it == "Weekend sale" } })
        settled(home)
        Journey.tap(home, "Women")
        val feed = home.findViewById<RecyclerView>(R.id.recyclerMain)!!
        fun carousel() = Journey.views(feed).filterIsInstance<ImageView>().firstOrNull { image ->
            image.isShown && image.drawable?.toBitmap(4, 4)?.getPixel(2, 2)?.and(0xffffff) == 0x16a085
        }
        // Its image may load after the list has passed it (the stand-in answers on worker threads): at the end, back to the top.
        val found = Journey.waitFor { feed.scrollBy(0, if (feed.canScrollVertically(1)) feed.height / 2 else -feed.computeVerticalScrollOffset()); carousel() != null }
        assertTrue(Journey.texts(home).toString(), found)
        val carousel = carousel()!!
        assertTrue(carousel.performClick())
        assertTrue(Journey.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val product = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(product).toString(), "Merino Crew Neck Sweater" in shown(product.window.decorView, "Merino Crew Neck Sweater"))
    }
    /**
     * Drags the top page's pages by [by] of their width, as a finger does, until they settle on the next page (the
     * page is looked up each time: a module's late products bind the top page anew).
     */
    private fun swipe(home: HomeActivity, by: Float) {
        fun pages() = Journey.views(home.window.decorView).filterIsInstance<ViewPager2>().first()
        settled(home)
        val page = pages().currentItem + if (by < 0) 1 else -1
        fun drag() = pages().run { beginFakeDrag(); fakeDragBy(by * width); endFakeDrag() }
        drag()
        // A load that lands before the released pages select their page binds them anew on the page they had: the finger
        // swipes again.
        assertTrue(Journey.waitFor { pages().let { it.scrollState == ViewPager2.SCROLL_STATE_IDLE && (it.currentItem == page || drag() && false) } })
    }

    /**
     * Waits until the top page's pages are not bound anew for half a second: its product modules load after it, and one
     * that lands as the user leaves it binds the top page again (undoing a swipe, or locking a gender page's scrolling).
     */
    private fun settled(home: HomeActivity) = Journey.waitFor {
        fun pages() = Journey.views(home.window.decorView).filterIsInstance<ViewPager2>().firstOrNull()
        val shown = pages(); Thread.sleep(500); Journey.idle(1); pages() === shown
    }

    /** Scrolls the top page's sections on, as a finger does, until [done] holds (the stand-in answers on worker threads). */
    private fun pageShows(home: HomeActivity, done: () -> Boolean): Boolean = Journey.waitFor {
        Journey.views(Journey.views(home.window.decorView).filterIsInstance<ViewPager2>().first()).filterIsInstance<RecyclerView>()
            .firstOrNull { it.isShown && it.parent !is ViewPager2 && it.canScrollVertically(1) }?.scrollBy(0, 100)
        done()
    }

    /** Whether [label] shows within the screen, not only laid out below its list's edge. */
    private fun seen(home: HomeActivity, label: String) =
        Journey.views(home.window.decorView).any { it is TextView && it.isShown && it.text.toString() == label && it.getGlobalVisibleRect(android.graphics.Rect()) }

    /** The styling module's outfits, once its row is laid out. */
    private fun outfits(home: HomeActivity): List<View> = home.window.decorView.findViewById<RecyclerView>(R.id.content_layout)
        ?.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }.orEmpty()

    @Test
    fun homeModulesHeartOpensTheFavouriteSelectionAndAnOutfitItsStylePage() {
        val home = Journey.firstLaunch()
        assertTrue(Journey.waitFor { Journey.texts(home).any { it == "New season tees" || it == "Weekend sale" } })
        swipe(home, -0.8f)
        assertTrue(pageShows(home) { seen(home, "Cotton Crew Neck T-Shirt") })
        // The heart of a picked product opens the favourite selection, as a product list's heart does.
        Journey.views(home.window.decorView).first { it is FavoriteButton && it.isShown }.performClick()
        val homeTab = home.getFragNavController().currentFrag as HomeFragment
        assertTrue(Journey.waitFor { homeTab.childFragmentManager.fragments.any { it is FavoriteSelectionDialog && it.dialog?.isShowing == true } })
        val dialog = homeTab.childFragmentManager.fragments.filterIsInstance<FavoriteSelectionDialog>().single().dialog!!
        fun shown() = Journey.views(dialog.window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown().toString(), Journey.waitFor { shown().containsAll(listOf("Color: White", "S", "Done")) })
        // A tap on White S's heart chooses it; Done sends it, and the wishlist tab lists it (below).
        assertTrue(Journey.selectionHeart(dialog, "Color: White", "S").performClick())
        Journey.tap(dialog, "Done")
        assertTrue(Journey.waitFor { !dialog.isShowing })
        // A picked product not loaded before opens with its colour, price, sizes and reviews; opened and left
        // (home paused meanwhile), the recently viewed module lists it.
        assertTrue(seen(home, "Supima Cotton T-Shirt"))
        Journey.tap(home, "Supima Cotton T-Shirt")
        assertTrue(Journey.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val product = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup()
        assertTrue(Journey.texts(product.get()).toString(), shown(product.get().window.decorView, "See all 31 reviews")
            .containsAll(listOf("00 White", "MRP ¥1,500", "Size", "XL", "See all 31 reviews")))
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(home, "performPause")
        product.pause().stop().destroy()
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(home, "performResume",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.java, false),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, "back"))
        fun viewed() = home.findViewById<RecyclerView>(R.id.contentLayout)?.let { Journey.views(it) }.orEmpty()
        assertTrue(pageShows(home) { seen(home, "Recently viewed") && viewed().any { it is TextView && it.isShown && it.text == "Supima Cotton T-Shirt" } })
        // An outfit of the styling module opens its style page.
        assertTrue(pageShows(home) { outfits(home).size == 3 })
        outfits(home)[1].performClick()
        assertTrue(Journey.waitFor { home.getFragNavController().currentFrag is WebViewFragment2 })
        val style = (home.getFragNavController().currentFrag as WebViewFragment2).requireArguments().getString("url")!!
        assertTrue(style, style.endsWith("/sb-2002"))
        // Back home, the banners again for the next start in this run.
        home.onBackPressedDispatcher.onBackPressed()
        Journey.idle(1)
        swipe(home, 0.8f)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_favorite
        assertTrue(Journey.texts(home).toString(), Journey.waitFor { Journey.texts(home).contains("Color: 00 White\nSize: Women S") })
    }

    @Test
    fun homeRankingOpensTheRankingList() {
        val home = Journey.firstLaunch()
        assertTrue(Journey.waitFor { Journey.texts(home).any { it == "New season tees" || it == "Weekend sale" } })
        // A swipe past the top page's banners shows its best sellers: the stand-in's products of all genders, best rated first.
        swipe(home, -0.8f)
        val top = shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Best sellers")
        assertTrue(top.toString(), top.containsAll(listOf("Best sellers", "View more", "1", "Baby Cotton Bodysuit 2-Pack")))
        swipe(home, 0.8f)
        settled(home)
        // The women's page has its sales ranking, the women's products ranked (the stand-in's CMS page); View more opens
        // the ranking on the women's tab.
        Journey.tap(home, "Women")
        // Past the page's banner, down to the ranking.
        val feed = home.findViewById<RecyclerView>(R.id.recyclerMain)!!
        var women = shown(feed, "Women")
        for (i in 0 until 8) {
            if ("View more" in women) break
            feed.scrollBy(0, feed.height / 3)
            women = shown(feed, "View more")
        }
        assertTrue(women.toString(), women.containsAll(listOf("Sales ranking", "1", "Cotton Crew Neck T-Shirt")))
        Journey.tap(home, "View more")
        assertTrue(Journey.waitFor { home.getFragNavController().currentFrag is RankingListTabFragment })
        val ranking = home.getFragNavController().currentFrag as RankingListTabFragment
        val tabs = ranking.binding.tabs
        assertEquals("Women", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        // The women's products, best rated first as the stand-in ranks them: rank numbers and names, less flags and prices.
        val page = ranking.childFragmentManager.fragments.filterIsInstance<ProductRankingFragment>()
            .single { it.getGenderEnum() == Gender.WOMEN }
        val texts = shown(page.requireView(), "Slim Straight Jeans").filter { it.isNotBlank() }
        assertEquals(texts.toString(), listOf("1", "Cotton Crew Neck T-Shirt", "2", "Merino Crew Neck Sweater", "3", "Slim Straight Jeans"),
            texts.filter { it.length == 1 || it.contains(" ") && !it.startsWith("MRP") && !it.endsWith("/") })
    }
    @Test
    fun aRankedProductShowsEachColourOnceAndTheWishlistKeepsItsFavourites() {
        val home = Journey.firstLaunch()
        // The top page's best sellers, past its banners: showing them keeps the ranked products in the product cache (all of
        // the stand-in's products, the wishlist's three among them).
        assertTrue(Journey.waitFor { Journey.texts(home).any { it == "New season tees" || it == "Weekend sale" } })
        swipe(home, -0.8f)
        shown(home.findViewById<RecyclerView>(R.id.recyclerMain)!!, "Baby Cotton Bodysuit 2-Pack")
        // The first of them opens its page: its details come over the cached entry, with its two colours once each.
        Journey.tap(home, "Baby Cotton Bodysuit 2-Pack")
        assertTrue(Journey.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val product = Robolectric.buildActivity(ProductActivity::class.java, Journey.nextStarted(ProductActivity::class.java)).setup().get()
        assertTrue(Journey.texts(product).toString(), "Size" in shown(product.window.decorView, "Size"))
        assertEquals(2, product.findViewById<RecyclerView>(R.id.colorRecycler)!!.adapter!!.itemCount)
        // Back on home (which keeps its page for the app's run: a swipe back), the wishlist shows the stand-in's three
        // favourites in its order, though their products were cached as ranked.
        product.onBackPressedDispatcher.onBackPressed()
        assertTrue(product.isFinishing)
        swipe(home, 0.8f)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_favorite
        val wishlist = shown(home.window.decorView, "3 items")
        assertTrue(wishlist.toString(), wishlist.containsAll(listOf("3 items", "Merino Crew Neck Sweater", "Cotton Crew Neck T-Shirt")))
        assertTrue(wishlist.toString(), wishlist.indexOf("Merino Crew Neck Sweater") < wishlist.indexOf("Cotton Crew Neck T-Shirt"))
    }
    @Test
    fun chatBubbleOpensTheAssistant() {
        val home = Journey.firstLaunch()
        // The top page has no chat; a gender page shows the button and the stand-in's bubble text.
        Journey.tap(home, "Men")
        shown(home.window.decorView, "Men")
        val fab = Journey.views(home.window.decorView).filterIsInstance<FloatingActionButton>().single()
        assertTrue(fab.isShown)
        val bubble = (home.getFragNavController().currentFrag as HomeFragment).ixtaVoView!!.chatView
        val text = Journey.views(bubble).filterIsInstance<TextView>().first()
        assertEquals("Ask me about sizes, stock and styling", text.text.toString())
        // A tap on the bubble opens the assistant's page for the men's page.
        text.performClick()
        Journey.idle(1)
        val chat = home.getFragNavController().currentFrag as WebViewFragment2
        val url = chat.requireArguments().getString("url")!!
        assertTrue(url, url.contains("pageInfo=l2") && url.contains("gender=men"))
    }
    @Test
    fun aPushMessageOpensItsLink() {
        Journey.firstLaunch()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "m" to "M3003", "push_id" to "3003", "title" to "New arrivals this week", "body" to "See the new autumn collection.",
            "url" to "exampleapp://message")).build())
        // The message shows as a notification; a tap on it opens the message box.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New arrivals this week", notification.extras.getString(Notification.EXTRA_TITLE))
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        Journey.idle(2)
        assertTrue(home.getFragNavController().currentFrag is MessageListFragment)
        assertTrue(Journey.texts(home).toString(), "See the new autumn collection." in shown(home.window.decorView, "See the new autumn collection."))
    }
    /** Japan's API (v1) and the web pages take the site's base URL: under the setting it is the local server too. */
    @Test
    fun theSiteBaseUrlFollowsTheLocalSetting() {
        val japan = ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V1)
        assertEquals("http://" + ApiEnvironment.LocalEnvironment.address(), japan.getBaseUrl())
    }
}
