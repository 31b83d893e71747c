package com.dorritor.ja.catalogue

import android.view.KeyEvent
import android.widget.EditText
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import productlist.ProductListTabFragment
import server.ApiServer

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

    /** Waits for the stand-in's answers, which arrive on the app's background threads. */
    private fun settle(seconds: Int = 2) {
        repeat(seconds * 4) { Journey.idle(0); Thread.sleep(250) }
        Journey.idle(1)
    }

    /** From the first launch's home, the search tab; returns its search field. */
    private fun openSearchTab(home: HomeActivity): EditText {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        settle()
        return Journey.views(home.window.decorView).filterIsInstance<EditText>().first { it.isShown }
    }

    private fun type(input: EditText, text: String) {
        input.requestFocus()
        input.setText(text)
        settle()
    }

    @Test
    fun keywordSearchSuggestsAndRemembersKeywords() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(input, "jeans")
        // The typeahead: the category and the product the typed text names.
        assertTrue(Journey.texts(home).containsAll(listOf("Women > Bottoms > Jeans", "Slim Straight Jeans")))
        Journey.tap(home, "Slim Straight Jeans")
        settle(3)
        assertTrue(Journey.texts(home).contains("MRP ¥3,990"))
        type(input, "fleece")
        Journey.tap(home, "Kids Fleece Jacket")
        settle(3)
        // With the field emptied the history lists both keywords; the older one searches again.
        type(input, "")
        assertFalse(Journey.texts(home).contains("MRP ¥3,990"))
        Journey.tap(home, "Slim Straight Jeans")
        settle(3)
        assertEquals("Slim Straight Jeans", input.text.toString())
        assertTrue(Journey.texts(home).contains("MRP ¥3,990"))
    }

    @Test
    fun categoryMenuOpensTheCategoryProductTabs() {
        val home = Journey.firstLaunch()
        openSearchTab(home)
        assertTrue(Journey.texts(home).containsAll(listOf("Women", "Men", "Tops", "Bottoms")))
        Journey.tap(home, "Men")
        settle()
        assertTrue(Journey.texts(home).containsAll(listOf("Tops", "Outerwear")))
        Journey.tap(home, "Tops")
        settle(3)
        assertTrue(home.getFragNavController().currentFrag is ProductListTabFragment)
        // The class's categories are the tabs; the first tab lists its products.
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("T-shirts", "Shirts", "Supima Cotton T-Shirt", "MRP ¥1,500")))
    }

    @Test
    fun submittedKeywordListsItsProducts() {
        val home = Journey.firstLaunch()
        val input = openSearchTab(home)
        type(input, "cotton")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        settle(3)
        // Names and descriptions that hold the keyword, each with its price and sizes.
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cotton Crew Neck T-Shirt", "MRP ¥1,990", "XS-L", "Oxford Shirt", "Baby Leggings")))
        assertFalse(texts.contains("Slim Straight Jeans"))
        assertFalse(texts.contains("No products found."))
    }
}
