package com.dorritor.ja.catalogue

import app.store.selection.StoreSelectionFragment
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import server.ApiServer

/** The store jobs from the app's start: the store locator and its store selection, against the API server stand-in. */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreJourneyTest {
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

    /** J24: the member tab's "Store locator" opens the store list, which takes the stand-in's recommended store as the user's store. */
    @Test
    fun storeLocatorOpensTheStoreListFromTheMemberTab() {
        val home = Journey.firstLaunch()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_member
        Journey.idle(2)
        Journey.tap(home, "Store locator")

        val store = Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
        Journey.idle(3)
        assertFalse(store.isFinishing)
        val list = store.supportFragmentManager.fragments.filterIsInstance<StoreSelectionFragment>().single()
        assertEquals(true, list.isVisible)
        // No store was chosen yet: the first of the stand-in's recommended (open) stores becomes the user's store.
        assertEquals("Ginza", list.storeSelectionViewModel.currentStore().storeName)
        assertEquals("10101", list.storeSelectionViewModel.currentStore().imsStoreId6)
    }
}
