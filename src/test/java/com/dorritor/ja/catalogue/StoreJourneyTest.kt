package com.dorritor.ja.catalogue

import android.Manifest
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.scan.BarcodeInputFragment
import app.scan.ProductScanFragment
import app.store.selection.StoreSelectionFragment
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import server.ApiServer

/** The store and scan jobs from the app's start, against the API server stand-in. */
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
        val list = store.supportFragmentManager.fragments.filterIsInstance<StoreSelectionFragment>().single()
        assertTrue(list.isVisible)
        // No store was chosen yet: the first of the stand-in's recommended (open) stores becomes the user's store.
        assertTrue(waitFor { list.storeSelectionViewModel.currentStore().storeName != null })
        assertEquals("Ginza", list.storeSelectionViewModel.currentStore().storeName)
        assertEquals("10101", list.storeSelectionViewModel.currentStore().imsStoreId6)
    }

    /** J27: home's Scan opens the scanner; its code input takes a typed barcode, and the product it names opens. */
    @Test
    fun typedBarcodeOpensItsProduct() {
        val home = Journey.firstLaunch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val toolbar = Journey.views(home.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.scan) != null }
        toolbar.menu.performIdentifierAction(R.id.scan, 0)
        Journey.idle(2)
        assertTrue(home.getFragNavController().currentFrag is ProductScanFragment)

        Journey.views(home.window.decorView).first { it.contentDescription == "Barcode input" }.performClick()
        // The tap's ripple delay runs on Rx's computation thread.
        assertTrue(waitFor { home.getFragNavController().currentFrag is BarcodeInputFragment })
        val input = home.getFragNavController().currentFrag as BarcodeInputFragment
        Journey.views(input.requireView()).filterIsInstance<EditText>().single().setText("4910000100002")
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })

        val intent = Journey.nextStarted(ProductActivity::class.java)
        assertTrue(intent.getBooleanExtra("fromScan", false))
        val product = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        assertTrue(Journey.texts(product).toString(), shows(product, "Cotton Crew Neck T-Shirt"))
    }

    /** Whether [activity] shows [text] within a few seconds. */
    private fun shows(activity: android.app.Activity, text: String) = waitFor { text in Journey.texts(activity) }

    /** Whether [done] comes true within a few seconds (answers come on OkHttp's threads, then the main looper). */
    private fun waitFor(done: () -> Boolean): Boolean {
        for (i in 0 until 20) {
            Journey.idle(1)
            if (done()) return true
            Thread.sleep(200)
        }
        return false
    }
}
