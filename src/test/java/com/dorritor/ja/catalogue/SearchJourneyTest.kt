package com.dorritor.ja.catalogue

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandableBinding
import app.search.filter.TaxonomyFilterCell
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import endpoint.ApiEnvironment
import filter.FilterType
import filter.ui.FilterStateViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import productlist.ProductListTabFragment
import server.ApiServer
import storeselection.StoreKey

/**
 * The search tab's jobs from the app's start: keyword search with its suggestions and history,
 * the category menu, and the product lists they lead to, against the API server stand-in.
 */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJourneyTest {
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

    /** Waits (up to 20 s) until [home] shows [text]: the stand-in's answers arrive on the app's background threads. */
    private fun waitFor(home: HomeActivity, text: String) {
        for (i in 0 until 80) {
            Journey.idle(0)
            if (Journey.texts(home).contains(text)) break
            Thread.sleep(250)
        }
        Journey.idle(1)
    }

    /** From the first launch's home, the search tab with its category menu; returns its search field. */
    private fun openSearchTab(home: HomeActivity): EditText {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        waitFor(home, "Bottoms")
        return Journey.views(home.window.decorView).filterIsInstance<EditText>().first { it.isShown }
    }

    /** The search tab's Men > Tops list, once it shows [shown]. */
    private fun openMensTops(home: HomeActivity, shown: String) {
        openSearchTab(home)
        Journey.tap(home, "Men")
        waitFor(home, "Outerwear")
        Journey.tap(home, "Tops")
        waitFor(home, shown)
    }

    private fun type(home: HomeActivity, input: EditText, text: String, shown: String) {
        input.requestFocus()
        input.setText(text)
        waitFor(home, shown)
    }

    /** The keyboard's Enter in [input], which submits the search. */
    private fun submit(input: EditText) {
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** Taps [label] after a pause: the search screens drop a second tap within half a second of the last. */
    private fun tapLater(home: HomeActivity, label: String) {
        Thread.sleep(600)
        Journey.tap(home, label)
    }

    @Test
    fun keywordSearchSuggestsAndRemembersKeywords() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(home, input, "jeans", "Slim Straight Jeans")
        // The typeahead: the category and the product the typed text names.
        assertTrue(Journey.texts(home).containsAll(listOf("Women > Bottoms > Jeans", "Slim Straight Jeans")))
        tapLater(home, "Slim Straight Jeans")
        waitFor(home, "MRP ¥3,990")
        assertTrue(Journey.texts(home).contains("MRP ¥3,990"))
        type(home, input, "fleece", "Kids Fleece Jacket")
        tapLater(home, "Kids Fleece Jacket")
        waitFor(home, "MRP ¥1,990")
        // With the field emptied the history lists both keywords; the older one searches again.
        type(home, input, "", "Slim Straight Jeans")
        assertFalse(Journey.texts(home).contains("MRP ¥3,990"))
        tapLater(home, "Slim Straight Jeans")
        waitFor(home, "MRP ¥3,990")
        assertEquals("Slim Straight Jeans", input.text.toString())
        assertTrue(Journey.texts(home).contains("MRP ¥3,990"))
    }

    @Test
    fun categoryMenuOpensTheCategoryProductTabs() {
        val home = Journey.firstLaunch()
        openSearchTab(home)
        assertTrue(Journey.texts(home).containsAll(listOf("Women", "Men", "Tops", "Bottoms")))
        Journey.tap(home, "Men")
        waitFor(home, "Outerwear")
        assertTrue(Journey.texts(home).containsAll(listOf("Tops", "Outerwear")))
        Journey.tap(home, "Tops")
        waitFor(home, "Supima Cotton T-Shirt")
        assertTrue(home.getFragNavController().currentFrag is ProductListTabFragment)
        // The class's categories are the tabs; the first tab lists its products.
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("T-shirts", "Shirts", "Supima Cotton T-Shirt", "MRP ¥1,500")))
        // A product's tap opens its page, with its price group.
        tapLater(home, "Supima Cotton T-Shirt")
        assertTrue(Journey.waitFor { shadowOf(home.application).peekNextStartedActivity() != null })
        val product = Journey.nextStarted(ProductActivity::class.java)
        assertEquals("E100004-000", product.getStringExtra("productId"))
        assertEquals("00", product.getStringExtra("priceGroupSequence"))
    }

    @Test
    fun aCategoryTappedAgainAfterBackOpensItsProductTabsOnce() {
        val home = Journey.firstLaunch()
        openMensTops(home, "Supima Cotton T-Shirt")
        // Back to the category menu, whose view is built again, and the same tap once more.
        home.onBackPressed()
        waitFor(home, "Tops")
        tapLater(home, "Tops")
        waitFor(home, "Supima Cotton T-Shirt")
        // One back leaves the one product list that the tap opened.
        home.onBackPressed()
        Journey.idle(1)
        assertFalse(home.getFragNavController().currentFrag is ProductListTabFragment)
    }

    @Test
    fun submittedKeywordListsItsProducts() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(home, input, "cotton", "Cotton essentials")
        submit(input)
        waitFor(home, "Oxford Shirt")
        // Names and descriptions that hold the keyword, each with its price and sizes.
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cotton Crew Neck T-Shirt", "MRP ¥1,990", "XS-L", "Oxford Shirt")))
        assertFalse(texts.contains("Slim Straight Jeans"))
        assertFalse(texts.contains("No products found."))
        // The results' count and sort row; its Filter link opens the full filter screen for the keyword.
        assertTrue(texts.toString(), texts.containsAll(listOf("6 items", "Filter")))
        // The last one further down: the user scrolls the list.
        var list: View = Journey.views(home.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Oxford Shirt" }
        while (list !is RecyclerView) list = list.parent as View
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(home, "Baby Leggings")
        assertTrue(Journey.texts(home).contains("Baby Leggings"))
        list.scrollToPosition(0)
        Journey.idle(1)
        tapLater(home, "Filter")
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog() != null })
        Journey.idle(1)
        val screen = ShadowDialog.getLatestDialog().window!!.decorView
        fun shown() = Journey.views(screen).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // Its size section lists the results' sizes; XS counts the one product in XS, and Apply lists it alone.
        tapIn(screen, "Size")
        assertTrue(shown().toString(), Journey.waitFor { shown().containsAll(listOf("XS", "XL", "110", "70cm")) })
        tapIn(screen, "XS")
        assertTrue(shown().toString(), Journey.waitFor { shown().contains("1 items") })
        tapIn(screen, "Apply")
        assertTrue(Journey.waitFor { !ShadowDialog.getLatestDialog().isShowing })
        assertTrue(Journey.waitFor { !Journey.texts(home).contains("Oxford Shirt") })
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).containsAll(listOf("Cotton Crew Neck T-Shirt", "1 items")))
        // A keyword that finds nothing shows so, without the count and sort row.
        type(home, input, "zzzz", "zzzz")
        submit(input)
        waitFor(home, "No products found.")
        assertFalse(Journey.texts(home).toString(), Journey.texts(home).contains("Filter"))
    }

    /** Scrolling a keyword's results down slides the bottom panel (the tabs) away; scrolling back brings it back. */
    @Test
    fun scrollingTheResultsHidesTheBottomPanelAndScrollingBackShowsIt() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(home, input, "cotton", "Cotton essentials")
        submit(input)
        waitFor(home, "Oxford Shirt")
        val panel = home.findViewById<View>(R.id.layout_bottom)!!
        assertEquals(0f, panel.translationY)
        // The first small scroll keeps its place (it asks for a next page, not the search again).
        var list: View = Journey.views(home.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Oxford Shirt" }
        while (list !is RecyclerView) list = list.parent as View
        list.scrollBy(0, 100)
        Journey.idle(1)
        assertEquals(100, list.computeVerticalScrollOffset())
        assertTrue(Journey.scrollTo(home, "Oxford Shirt", "Baby Leggings"))
        Journey.idle(1)
        assertEquals(panel.height.toFloat(), panel.translationY)
        list.scrollBy(0, -100)
        Journey.idle(1)
        assertEquals(0f, panel.translationY)
    }

    @Test
    fun keywordFilterNarrowsByGenderAndCategory() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(home, input, "cotton", "Cotton essentials")
        submit(input)
        waitFor(home, "Oxford Shirt")
        tapLater(home, "Filter")
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog() != null })
        Journey.idle(1)
        val screen = ShadowDialog.getLatestDialog().window!!.decorView
        fun shown(root: View = screen) = Journey.views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // Taps the first line still at All: its picker lists [options], and [option] is picked.
        fun pick(options: List<String>, option: String) {
            tapIn(screen, "All")
            Journey.idle(1)
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals(options, shown(picker))
            tapIn(picker, option)
            Journey.idle(1)
        }
        // The gender line lists the results' genders; the category waits for a gender.
        tapIn(screen, "Gender and category")
        assertTrue(shown().toString(), Journey.waitFor { shown().containsAll(listOf("All", "Select a gender first.")) })
        pick(listOf("Gender", "All", "Women", "Men", "Kids", "Baby"), "Men")
        assertTrue(shown().toString(), Journey.waitFor { shown().contains("2 items") })
        // Men's results are all tops, T-shirts and shirts; Shirts counts one, and Apply lists it alone.
        pick(listOf("Category", "All", "Tops"), "Tops")
        pick(listOf("Subcategory", "All", "T-shirts", "Shirts"), "Shirts")
        assertTrue(shown().toString(), Journey.waitFor { shown().containsAll(listOf("Men > Tops > Shirts", "1 items")) })
        tapIn(screen, "Apply")
        assertTrue(Journey.waitFor { !Journey.texts(home).contains("Supima Cotton T-Shirt") })
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).containsAll(listOf("Oxford Shirt", "1 items")))
    }

    /** Taps the shown text [label] in [screen] (or the row that holds it). */
    private fun tapIn(screen: View, label: String) {
        var target: View? = Journey.views(screen).first { it is TextView && it.isShown && it.text.toString() == label }
        while (!target!!.isClickable) target = target.parent as View
        assertTrue(target.performClick())
    }

    @Test
    fun filteringByAColourNarrowsTheList() {
        val home = Journey.firstLaunch()
        openMensTops(home, "Dry Pique Polo Shirt")
        assertTrue(Journey.texts(home).containsAll(listOf("Supima Cotton T-Shirt", "2 items")))
        // The colour chip opens the menu with the colours of the tab's products.
        tapLater(home, "Color")
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog() != null })
        Journey.idle(1)
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        fun texts() = Journey.views(menu).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(texts().toString(), texts().containsAll(listOf("White", "Black", "Olive", "Navy", "Red")))
        // Picking red counts the tab's products in red on the stand-in.
        var red: View? = Journey.views(menu).first { it is TextView && it.text.toString() == "Red" }
        while (!red!!.isClickable) red = red.parent as View
        assertTrue(red.performClick())
        assertTrue(texts().toString(), Journey.waitFor { texts().contains("1 items") })
        // Apply closes the menu; the list reloads with red products only and its colour chip names red.
        assertTrue(Journey.views(menu).first { it is TextView && it.text.toString() == "Apply" }.performClick())
        assertTrue(Journey.waitFor { !ShadowDialog.getLatestDialog().isShowing })
        assertTrue(Journey.waitFor { !Journey.texts(home).contains("Supima Cotton T-Shirt") })
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).containsAll(listOf("Dry Pique Polo Shirt", "Red")))
    }

    @Test
    fun theFilterScreensColourSectionPicksRedAndApplyNarrowsTheList() {
        val home = Journey.firstLaunch()
        openMensTops(home, "Dry Pique Polo Shirt")
        // The Filter link beside the list's count opens the full filter screen with the list's count.
        tapLater(home, "Filter")
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog() != null })
        Journey.idle(1)
        val screen = ShadowDialog.getLatestDialog().window!!.decorView
        fun texts() = Journey.views(screen).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Apply", "2 items", "Size", "Color")))
        // The Color section's header opens it with the tab's colours; picking red counts the red products.
        var header: View? = Journey.views(screen).first { it is TextView && it.isShown && it.text.toString() == "Color" }
        while (!header!!.isClickable) header = header.parent as View
        assertTrue(header.performClick())
        assertTrue(texts().toString(), Journey.waitFor { texts().contains("Red") })
        var red: View? = Journey.views(screen).first { it is TextView && it.isShown && it.text.toString() == "Red" }
        while (!red!!.isClickable) red = red.parent as View
        assertTrue(red.performClick())
        assertTrue(texts().toString(), Journey.waitFor { texts().contains("1 items") })
        // Apply closes it and the tab's list loads again with red products only.
        assertTrue(Journey.views(screen).first { it is TextView && it.text.toString() == "Apply" }.performClick())
        assertTrue(Journey.waitFor { !ShadowDialog.getLatestDialog().isShowing })
        assertTrue(Journey.waitFor { !Journey.texts(home).contains("Supima Cotton T-Shirt") })
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).contains("Dry Pique Polo Shirt"))
    }

    @Test
    fun anEmptyCategorysLinksSearchInAStoreAndByCategory() {
        val home = Journey.firstLaunch()
        openSearchTab(home)
        Journey.tap(home, "Men")
        waitFor(home, "Outerwear")
        Journey.tap(home, "Outerwear")
        waitFor(home, "Light Down Jacket")
        // Coats has no products yet: under "No products found." its links search another way.
        tapLater(home, "Coats")
        waitFor(home, "Store search")
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).containsAll(listOf("No products found.", "Category", "Store search")))
        // Store search opens the store selection, whose store the list then searches in.
        tapLater(home, "Store search")
        assertEquals(StoreKey.O2O, Journey.nextStarted(StoreActivity::class.java).getParcelableExtra<StoreKey>("scenario"))
        // Category, on the search tab, opens the search.
        tapLater(home, "Category")
        assertTrue(Journey.waitFor { shadowOf(home.application).peekNextStartedActivity() != null })
        Journey.nextStarted(ProductSearchActivity::class.java)
    }

    /** A keyword without hits shows the products of its words that find some; a heart there opens the favourite selection. */
    @Test
    fun aKeywordWithoutHitsShowsItsRelaxedQueriesWhoseHeartOpensTheFavouriteSelection() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(home, input, "jeans fleece", "jeans fleece")
        submit(input)
        waitFor(home, "Kids Fleece Jacket")
        assertTrue(Journey.texts(home).toString(), Journey.texts(home).containsAll(listOf("Results for \"jeans\"",
            "Slim Straight Jeans", "¥3,990", "Results for \"fleece\"", "Kids Fleece Jacket", "¥1,990")))
        // The fleece jacket's heart opens the favourite selection: the product's colours, each with its sizes.
        Thread.sleep(600)
        val heart = Journey.views(home.window.decorView).last { it is FavoriteCheckBox && it.isShown }
        heart.performClick()
        assertTrue(Journey.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        fun shown() = Journey.views(dialog.window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown().toString(), Journey.waitFor { shown().containsAll(listOf("Color: Red", "110", "Color: Olive", "Done")) })
        // A tap on Red 110's heart chooses it; Done sends it, and the wishlist tab lists the jacket.
        assertTrue(Journey.selectionHeart(dialog, "Color: Red", "110").performClick())
        Journey.tap(dialog, "Done")
        assertTrue(Journey.waitFor { !dialog.isShowing })
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_favorite
        assertTrue(Journey.texts(home).toString(), Journey.waitFor { Journey.texts(home).containsAll(listOf("4 items", "Kids Fleece Jacket")) })
    }

    /** The product tabs' chat opens with the app's session id, as the API handed it over, for its session cookie. */
    @Test
    fun theProductTabsChatCarriesTheAppsSessionId() {
        val home = Journey.firstLaunch()
        home.getSharedPreferences("uqapp", Context.MODE_PRIVATE).edit().putString("session_id", "s-42").commit()
        openMensTops(home, "Supima Cotton T-Shirt")
        val tabs = home.getFragNavController().currentFrag as ProductListTabFragment
        // A tap on the chat button (the stand-in's list pages show no bubble) sets the chat's session cookie.
        Journey.views(tabs.requireView()).first { it is FloatingActionButton && it.isShown }.performClick()
        val host = tabs.endpoint.getHost(production = false)
        assertTrue(Journey.waitFor { CookieManager.getInstance().getCookie(host) != null })
        assertEquals("fr-app-session-id=s-42", CookieManager.getInstance().getCookie(host))
    }

    /** The filter screen's gender and category cell, bound again as its list rebinds or scrolls, listens to its states once. */
    @Test
    fun theTaxonomyFilterCellBoundAgainListensOnce() {
        var listening = 0
        val category = object : ObservableBoolean(true) {
            override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) = super.addOnPropertyChangedCallback(callback).also { listening++ }
            override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) = super.removeOnPropertyChangedCallback(callback).also { listening-- }
        }
        val state = FilterStateViewModel().apply { enabledState = linkedMapOf(FilterType.CATEGORY to category, FilterType.SUBCATEGORY to ObservableBoolean(false)) }
        val cell = TaxonomyFilterCell(state, FilterType.GENDER, true)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        repeat(2) { cell.bind(DataBindingUtil.inflate<ExpandableBinding>(LayoutInflater.from(parent.context), R.layout.cell_filter_expandable, parent, false), it) }
        assertEquals(1, listening)
    }
}
