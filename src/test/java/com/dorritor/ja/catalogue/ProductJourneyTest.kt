package com.dorritor.ja.catalogue

import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import app.product3.PromotionalInfoBannerDialog
import app.renleria.StylingListFragment
import app.store2.StoreListFragment
import app.storefilter.StoreListFilterDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.webview.WebFragment
import app.webview.WebViewFragment2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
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

/** The product page and what it leads to, from the first launch, against the API server stand-in. */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductJourneyTest {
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

        /**
         * The search tab finds the product by [keyword]; a tap on its [name] among the results
         * opens its page (for [productId]); returns the page once it shows [name].
         */
        fun openProduct(productId: String, name: String, keyword: String = "cotton", home: HomeActivity = Journey.firstLaunch()): ProductActivity {
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
            assertTrue(Journey.waitFor { "Bottoms" in Journey.texts(home) })
            val input = Journey.views(home.window.decorView).filterIsInstance<EditText>().first { it.isShown }
            input.requestFocus()
            input.setText(keyword)
            Journey.idle(2)
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            assertTrue(Journey.texts(home).toString(), Journey.waitFor { Journey.texts(home).any { it.endsWith(" items") } && name in Journey.texts(home) })
            return tapProduct(home, productId, name)
        }

        /** A tap on [name] among [home]'s search results opens its page (for [productId]); returns the page once it shows [name]. */
        fun tapProduct(home: HomeActivity, productId: String, name: String): ProductActivity {
            Thread.sleep(600)
            Journey.tap(home, name)
            var intent: Intent? = null
            assertTrue(Journey.waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null })
            assertEquals(ProductActivity::class.java.name, intent!!.component?.className)
            assertEquals(productId, intent!!.getStringExtra("productId"))
            val page = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
            // The searched product shows from the cache first; its sizes come with its detail.
            for (i in 0 until 40) {
                Journey.idle(1)
                if (Journey.texts(page).containsAll(listOf(name, "Size"))) break
                Thread.sleep(250)
            }
            Journey.idle(1)
            return page
        }
    }

    @Test
    fun productPageShowsPriceColoursAndSizesAndTakesAChoice() {
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        val shown = Journey.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("4.6", "See all 24 reviews", "E100001-000", "MRP ¥1,990", "00 White", "XS", "S", "M", "L")))
        // The review summary shows the rating, its stars and the count.
        val summary = Journey.views(page.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "24 reviews" }.parent as View
        assertEquals(2, shown.count { it == "4.6" })
        assertEquals(4.5f, Journey.views(summary).filterIsInstance<RatingBar>().single().rating, 0.01f) // in half stars
        // The third size is chosen first, and its chip shows it; a tap chooses another.
        fun chosen(size: String) = (Journey.views(page.window.decorView).first { it is TextView && it.isShown && it.text.toString() == size }.parent as ViewGroup).getChildAt(1).isShown
        assertTrue(shown.toString(), "Women M" in shown && chosen("M") && !chosen("S"))
        Journey.tap(page, "S")
        assertTrue("Women S" in Journey.texts(page) && chosen("S") && !chosen("M"))
        // Share's link names the page's price group, colour and size.
        assertTrue(Journey.views(page.window.decorView).first { it is ActionMenuItemView && it.isShown && it.text.toString() == "Share" }.performClick())
        Journey.idle(1)
        val share = Journey.nextStarted(null).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(share, share!!.contains("/products/E100001-000/00?colorDisplayCode=00&sizeDisplayCode=003"))
        // The second colour chip (Black) is chosen with a tap.
        val chips = page.findViewById<RecyclerView>(R.id.colorRecycler)!!
        assertTrue(chips.getChildAt(1).performClick())
        Journey.idle(1)
        assertTrue(Journey.texts(page).toString(), "09 Black" in Journey.texts(page))
    }

    @Test
    fun seeAllReviewsListsTheProductsReviews() {
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        Journey.tap(page, "See all 24 reviews")
        val reviews = Robolectric.buildActivity(ReviewListActivity::class.java, Journey.nextStarted(ReviewListActivity::class.java)).setup().get()
        // The first page is asked for after a short pause, off the main thread. (The first review is
        // dated 2026-01-01 12:00 UTC, so its date reads the same in any time zone.)
        for (i in 0 until 20) {
            Journey.idle(1)
            if ("Great everyday tee" in Journey.texts(reviews)) break
            Thread.sleep(250)
        }
        val shown = Journey.texts(reviews)
        assertTrue(shown.toString(), shown.containsAll(listOf("Average rating 4.7", "(3)", "Great everyday tee", "Thick fabric, keeps its shape after washing.",
            "Aki", "2026/01/01", "Runs a little big", "Bought three")))
    }

    @Test
    fun reportingAReviewSendsTheReport() {
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        // The page lists the product's reviews (data/reviews.json), each with its report link.
        assertTrue(Journey.waitFor { "Great everyday tee" in Journey.texts(page) })
        val shown = Journey.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Great everyday tee", "Thick fabric, keeps its shape after washing.", "Aki",
            "Runs a little big", "Bought three")))
        assertEquals(3, shown.count { it == "Report review" })
        // The first review's report link asks to confirm; OK sends the report.
        Journey.tap(page, "Report review")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick())
        Journey.idle(1)
        assertTrue(!dialog.isShowing)
        // The stand-in keeps the report: the product's reviews now say review 101 can't be reported again.
        val reviewsUrl = URL("http://127.0.0.1:${server.port()}/sg/api/native-app/v5/en/products/E100001-000/reviews")
        assertTrue(Journey.waitFor { reviewsUrl.readText().contains(Regex("\"reviewId\":101,[^}]*\"reportAbuseCount\":1,\"userCanLike\":true,\"userCanReport\":false")) })
    }

    @Test
    fun theSizeRowOpensSizeAdviceAndShowsTheRecommendedSize() {
        // The server's Remote Config turns the size advice on; the fit finder supports the T-shirt.
        val config = FirebaseRemoteConfig.getInstance()
        val set = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + ("pdp_mysizeassist_enabled" to "true"))
        assertTrue(Journey.waitFor { set.isComplete })
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        assertTrue(Journey.waitFor { "Check your recommended size" in Journey.texts(page) })
        Journey.tap(page, "Check your recommended size")
        val advice = page.productFragNavController.currentFrag as WebViewFragment2
        assertTrue(advice.requireArguments().getString("url")!!.endsWith("/member/my-size"))
        // The size advice page hands the shopper's estimation (172 cm) to the app, as its script does.
        val web = Journey.views(advice.requireView()).filterIsInstance<WebView>().single()
        (shadowOf(web).getJavascriptInterface("UQCustomerAppAndroid") as WebFragment.WebJsBridge)
            .showMessageInNative("""{"type":"token","token":"demo-estimation"}""")
        page.onBackPressed()
        // Back on the page, the fit finder recommends L for that height.
        assertTrue(Journey.texts(page).toString(), Journey.waitFor { "Recommended size: L" in Journey.texts(page) })
    }

    @Test
    fun findInStoreListsTheStoresStockOfTheChosenSize() {
        // The server's Remote Config turns floor maps on, for Ginza.
        val config = FirebaseRemoteConfig.getInstance()
        val set = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + mapOf("floormap_enabled" to "true",
            "floormap_enabled_stores" to """{"floorMapEnabledStoreId":["010101"]}"""))
        assertTrue(Journey.waitFor { set.isComplete })
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        Journey.tap(page, "L")
        Journey.tap(page, "Check stock in other stores")
        val stores = Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
        // Each store's stock of White L (data/stores.json).
        assertTrue(Journey.waitFor { "Ginza" in Journey.texts(stores) })
        Journey.idle(1)
        val shown = Journey.texts(stores)
        assertTrue(shown.toString(), shown.containsAll(listOf("00 White", "Women L")))
        for ((store, stock) in listOf("Ginza" to "In stock", "Shinjuku" to "Low stock", "Yokohama" to "Out of stock")) {
            val row = Journey.views(stores.window.decorView).first { it is TextView && it.text.endsWith(store) }.parent as View
            assertTrue(store, Journey.views(row).any { it is TextView && it.isShown && it.text.toString() == stock })
        }
        // The list's filter button (its header's icon) opens the store filter. Taps within half a
        // second of the location prompt are let through as one.
        Thread.sleep(600)
        val header = Journey.views(stores.window.decorView).first { it.id == R.id.header }.parent as View
        assertTrue(Journey.views(header).single { it is ImageView }.performClick())
        Journey.idle(1)
        val list = stores.supportFragmentManager.fragments.filterIsInstance<StoreListFragment>().single()
        val filter = list.childFragmentManager.fragments.filterIsInstance<StoreListFilterDialog>().single()
        assertTrue(filter.dialog!!.isShowing)
        // It counts the stores its choices find: none chosen yet, all 21 of the list.
        assertTrue(Journey.waitFor { Journey.views(filter.dialog!!.window!!.decorView).any { it is TextView && it.isShown && it.text.toString() == "21 stores" } })
        filter.dismiss()
        Journey.idle(1)
        // Ginza has a floor map: its button opens the store's floor map page.
        Thread.sleep(600)
        Journey.tap(stores, "Floor map")
        val floorMap = Journey.nextStarted(PersonalizedStoreActivity::class.java)
        assertEquals("10101", floorMap.getStringExtra("store_id"))
        assertTrue(Robolectric.buildActivity(PersonalizedStoreActivity::class.java, floorMap).setup().get().window.decorView.isShown)
        // A store's row opens its detail.
        Thread.sleep(600)
        Journey.tap(stores, "Ginza")
        assertTrue(Journey.texts(stores).toString(), Journey.waitFor { "6-9-5 Ginza, Chuo-ku, Tokyo" in Journey.texts(stores) })
    }

    @Test
    fun anOutfitOfTheProductOpensItsStylePage() {
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        for (i in 0 until 20) {
            Journey.idle(1)
            if ("Posted outfit" in Journey.texts(page)) break
            Thread.sleep(250)
        }
        // The product's style book and posted outfits (data/styles.json) each show a row.
        val shown = Journey.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Official outfit", "Posted outfit")))
        val title = Journey.views(page.window.decorView).first { it is TextView && it.text == "Official outfit" }
        val row = Journey.views(title.parent as View).filterIsInstance<RecyclerView>().single()
        assertEquals(1, row.adapter!!.itemCount)
        assertTrue(Journey.views(row.getChildAt(0)).single { it.isClickable }.performClick())
        Journey.idle(1)
        val web = page.productFragNavController.currentFrag as WebViewFragment2
        assertTrue(web.requireArguments().getString("url"), web.requireArguments().getString("url")!!.endsWith("/sb-2001"))
    }

    @Test
    fun postedOutfitsViewMoreListsTheProductsOutfits() {
        val page = openProduct("E100003-000", "Slim Straight Jeans", "jeans")
        Journey.waitFor { "Posted outfits" in Journey.texts(page) }
        // Three outfits posted with the jeans (data/styles.json): the row's view more opens their list.
        Journey.tap(page, "Posted outfits")
        val list = page.productFragNavController.currentFrag as StylingListFragment
        assertTrue(Journey.waitFor { list.view != null })
        val recycler = Journey.views(list.requireView()).filterIsInstance<RecyclerView>().single()
        assertTrue(Journey.waitFor { recycler.adapter!!.itemCount == 3 })
        Journey.idle(1)
        val shown = Journey.texts(page)
        assertTrue(shown.toString(), "Posted outfit" in shown)
    }

    @Test
    fun addingASizeToTheCartShowsTheCartSheet() {
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        // White L is in stock on the stand-in; the cart row's button adds it.
        Journey.tap(page, "L")
        assertTrue("Women L" in Journey.texts(page))
        val add = Journey.views(page.window.decorView).last { it is Button && it.isShown && it.text.toString() == "Add to cart" }
        assertTrue(add.isEnabled && add.performClick())
        // The member's basket held 3 items (¥7,970); the sheet shows the stand-in's new count and subtotal.
        var sheet: Dialog? = null
        assertTrue(Journey.waitFor { sheet = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing }; sheet != null })
        Journey.idle(1)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is BottomSheetDialog && it.isShowing })
        val shown = Journey.views(sheet!!.window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("4 items added", "¥9,960", "View cart")))
        // View cart opens the cart.
        var button: View? = Journey.views(sheet!!.window!!.decorView).first { it is TextView && it.text.toString() == "View cart" }
        while (button != null && !button.isClickable) button = button.parent as? View
        button!!.performClick()
        assertTrue(Journey.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == CartActivity::class.java.name })
    }

    @Test
    fun theHeartAddsTheChosenColourAndSizeToTheWishlistAndASecondTapRemovesIt() {
        val home = Journey.firstLaunch()
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt", home = home)
        val all = { URL("http://127.0.0.1:${server.port()}/sg/api/native-app/v5/en/favorites/all").readText() }
        // White M is chosen; the heart adds it, and the wishlist tab lists it with the member's three favourites.
        val heart = page.findViewById<View>(R.id.cell_product_item_basket_13)!!
        assertTrue(heart.isShown && heart.performClick())
        Journey.idle(2)
        page.finish()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_favorite
        assertTrue(Journey.texts(home).toString(), Journey.waitFor { "4 items" in Journey.texts(home) })
        assertTrue(all(), "10000100000004" in all())
        // Opened again, the page's heart is on; a second tap opens the product's favourite selection.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        assertTrue(Journey.waitFor { "Cotton Crew Neck T-Shirt" in Journey.texts(home) })
        val again = tapProduct(home, "E100001-000", "Cotton Crew Neck T-Shirt")
        val heart2 = again.findViewById<View>(R.id.cell_product_item_basket_13)!!
        assertTrue(Journey.views(heart2).filterIsInstance<FavoriteButton>().single().favorite && heart2.performClick())
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        Journey.idle(2)
        // There White M's heart is on: a tap removes it, and Done sends it.
        val sizeHeart = Journey.selectionHeart(dialog, "Color: White", "M")
        assertTrue(sizeHeart.favorite && sizeHeart.performClick())
        Journey.tap(dialog, "Done")
        assertTrue(Journey.waitFor { !dialog.isShowing })
        assertTrue(all(), "10000100000004" !in all())
    }

    @Test
    fun jeansListTheirLengthsAndTheirHemming() {
        // The jeans come in three lengths (PLDs) and take a hem alteration (data/products.json).
        // In their category's list, their heart opens their favourite selection: each colour with its sizes and lengths.
        val home = Journey.firstLaunch()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        assertTrue(Journey.waitFor { "Bottoms" in Journey.texts(home) })
        Journey.tap(home, "Bottoms")
        assertTrue(Journey.waitFor { "Slim Straight Jeans" in Journey.texts(home) })
        Thread.sleep(600)
        Journey.views(home.window.decorView).single { it is FavoriteCheckBox && it.isShown }.performClick()
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        fun shown() = Journey.views(dialog.window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown().toString(), Journey.waitFor { shown().containsAll(listOf("Color: Black", "Color: Navy")) && shown().any { it.endsWith("× 76cm") } })
        dialog.dismiss()
        val page = tapProduct(home, "E100003-000", "Slim Straight Jeans")
        assertTrue(Journey.texts(page).toString(), Journey.waitFor { Journey.texts(page).containsAll(listOf("76cm", "79cm", "82cm", "Position: Hem")) })
        // The first length is chosen; a tap chooses another, which the row then names.
        assertEquals(2, Journey.texts(page).count { it == "76cm" })
        Journey.tap(page, "79cm")
        Journey.idle(1)
        assertEquals(Journey.texts(page).toString(), 2, Journey.texts(page).count { it == "79cm" })
        assertEquals(1, Journey.texts(page).count { it == "76cm" })
        val frames = { label: String -> Journey.views(Journey.views(page.window.decorView).first { it is TextView && it.text == label && it.parent.parent is RecyclerView }.parent as View).count { it is ImageView && it.isShown } }
        assertEquals(listOf(0, 1, 0), listOf("76cm", "79cm", "82cm").map(frames))
        // A length chosen before takes a tap again.
        Journey.tap(page, "76cm")
        Journey.idle(1)
        Journey.tap(page, "79cm")
        Journey.idle(1)
        assertEquals(listOf(0, 1, 0), listOf("76cm", "79cm", "82cm").map(frames))
    }

    @Test
    fun aLimitedOfferShowsItsNotes() {
        val page = openProduct("E100002-000", "Merino Crew Neck Sweater", "merino")
        assertTrue(Journey.texts(page).toString(), Journey.waitFor { "About limited offers" in Journey.texts(page) })
        // The notes unfold under their title.
        Journey.tap(page, "About limited offers")
        assertTrue(Journey.waitFor { "Limited offer prices apply for the period shown." in Journey.texts(page) })
    }

    @Test
    fun theStorePromotionBannerShowsOnceAndOpensItsCampaign() {
        // The server's Remote Config turns the product page's store promotion banner on, for every store.
        val config = FirebaseRemoteConfig.getInstance()
        val campaign = "http://127.0.0.1:${server.port()}/sg/en/feature/spring-fair"
        val set = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + mapOf("store_infomation_promotion_banner_on_pdp" to "true",
            "store_infomation_promotion_banner_on_pdp_enabled_stores" to """{"storeInfomationPromotionBannerEnabledStoreId":[]}""",
            "store_infomation_promotion_banner_on_pdp_campaign_name" to "Spring fair",
            "store_infomation_promotion_banner_on_pdp_image_url" to "http://127.0.0.1:${server.port()}/images/c0392b.png",
            "store_infomation_promotion_banner_on_pdp_campaign_url" to campaign))
        assertTrue(Journey.waitFor { set.isComplete })
        val home = Journey.firstLaunch()
        val page = openProduct("E100001-000", "Cotton Crew Neck T-Shirt", home = home)
        val banners = { page.supportFragmentManager.fragments.filterIsInstance<PromotionalInfoBannerDialog>() }
        assertTrue(Journey.waitFor { banners().singleOrNull()?.dialog?.isShowing == true })
        val banner = banners().single()
        assertEquals("Spring fair", banner.requireArguments().getString("campaignName"))
        val image = Journey.views(banner.dialog!!.window!!.decorView).filterIsInstance<ImageView>().first { it.id != R.id.banner_close_button }
        assertTrue(Journey.waitFor { image.drawable != null })
        Journey.idle(1)
        // Its image opens the campaign's page.
        assertTrue(image.performClick())
        Journey.idle(1)
        val web = page.productFragNavController.currentFrag as WebViewFragment2
        assertEquals(campaign, web.requireArguments().getString("url"))
        // The product opened again does not show it a second time.
        page.finish()
        assertTrue(Journey.waitFor { "Cotton Crew Neck T-Shirt" in Journey.texts(home) })
        val again = tapProduct(home, "E100001-000", "Cotton Crew Neck T-Shirt")
        assertTrue(Journey.waitFor { "00 White" in Journey.texts(again) })
        Journey.idle(3)
        assertTrue(again.supportFragmentManager.fragments.none { it is PromotionalInfoBannerDialog })
        val clear = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } - "store_infomation_promotion_banner_on_pdp")
        assertTrue(Journey.waitFor { clear.isComplete })
    }
}
