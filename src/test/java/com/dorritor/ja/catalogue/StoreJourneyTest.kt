package com.dorritor.ja.catalogue

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import app.permission.PermissionFragment
import app.scan.BarcodeInputFragment
import app.scan.BarcodeTutorialFragment
import app.scan.ProductScanFragment
import app.store.selection.StoreSelectionFragment
import ui.storedetail.StoreDetailsFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import com.google.zxing.BarcodeFormat
import com.google.android.material.bottomnavigation.BottomNavigationView
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * The device is near Shinjuku. The member tab's "Store locator" opens the store list, which takes the
     * stand-in's recommended store as the user's store and lists the stores by distance, the nearest first; scrolled
     * to its end it loads the next page, the 21st store, and a tap on a store opens its details.
     */
    @Test
    fun storeLocatorListsTheNearestStoresFirstAndOpensOne() {
        val home = Journey.firstLaunch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val device = shadowOf(app.getSystemService(LocationManager::class.java))
        device.setLocationEnabled(true)
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        device.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6896
            longitude = 139.7006
            time = System.currentTimeMillis()
        })
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_member
        Journey.idle(2)
        Journey.tap(home, "Store locator")

        val store = Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
        val list = store.supportFragmentManager.fragments.filterIsInstance<StoreSelectionFragment>().single()
        assertTrue(list.isVisible)
        // No store was chosen yet: the first of the stand-in's recommended (open) stores becomes the user's store.
        assertTrue(waitFor { list.storeSelectionViewModel.currentStore().storeName != null })
        assertEquals("Ginza", list.storeSelectionViewModel.currentStore().storeName)
        assertEquals("010101", list.storeSelectionViewModel.currentStore().imsStoreId6)
        // The list's rows come last, nearest first (the data set lists Ginza first); a store's name follows its short comment.
        val names = listOf("Shinjuku", "Ginza", "Yokohama", "Umeda")
        // The user scrolls down to them.
        assertTrue(waitFor { Journey.texts(store).any { it.endsWith("Shinjuku") } })
        var rowList: View = Journey.views(store.window.decorView).first { it is TextView && it.isShown && it.text.endsWith("Shinjuku") }
        while (rowList !is RecyclerView) rowList = rowList.parent as View
        while (Journey.texts(store).none { it.endsWith("Umeda") } && rowList.canScrollVertically(1)) {
            rowList.scrollBy(0, 100)
            Journey.idle(0)
        }
        val rows = Journey.texts(store).filter { text -> names.any { text.endsWith(it) } }.takeLast(4)
        assertEquals(rows.toString(), names, rows.map { row -> names.single { row.endsWith(it) } })
        // Scrolled to its end, the list loads its second page: the 21st store, the farthest.
        while (Journey.texts(store).none { it.endsWith("Naha") } && waitFor { rowList.canScrollVertically(1) }) {
            rowList.scrollBy(0, 300)
            Journey.idle(0)
        }
        // Once every store is loaded the list ends (its scroll range stays an estimate, so it is scrolled until it stops).
        do {
            val offset = (rowList as RecyclerView).computeVerticalScrollOffset()
            rowList.scrollBy(0, 300)
            Journey.idle(0)
        } while ((rowList as RecyclerView).computeVerticalScrollOffset() != offset)
        val shown = Journey.texts(store)
        assertTrue(shown.toString(), shown.indexOf("Kagoshima") in 0 until shown.indexOf("Naha"))

        Journey.tap(store, "Naha")
        val details = store.supportFragmentManager.fragments.filterIsInstance<StoreDetailsFragment>().single()
        assertTrue(details.isVisible)
        assertTrue(Journey.texts(store).toString(), waitFor { "3-1 Makishi, Naha" in Journey.texts(store) })
    }

    /**
     * The store locator on a device with its location off: the location cell's button shows why the location is
     * needed, and its OK asks for the location permission.
     */
    @Test
    fun locationButtonAsksForTheLocationPermission() {
        val home = Journey.firstLaunch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_member
        Journey.idle(2)
        Journey.tap(home, "Store locator")
        val store = Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
        assertTrue(Journey.texts(store).toString(), shows(store, "Turn on location to find stores near you."))
        Journey.tap(store, "Location settings")
        assertTrue(waitFor { store.supportFragmentManager.fragments.any { it is PermissionFragment } })
        val rationale = store.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single().requireDialog()
        Journey.tap(rationale, "OK")
        val request = Journey.nextStarted(null)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!)
    }

    /**
     * The product page's store stock list shows the first 20 stores (the data set's order, as the device gives no
     * location); scrolled to its end, it loads the 21st after them.
     */
    @Test
    fun storeStockListLoadsTheNextStoresAtItsEnd() {
        val stores = openStoreStockList()
        Journey.scrollTo(stores, "Ginza", "Naha", 300)
        assertTrue(Journey.waitFor { "Naha" in Journey.texts(stores) })
        val shown = Journey.texts(stores)
        assertTrue(shown.toString(), shown.indexOf("Ginza") in 0 until shown.indexOf("Kagoshima") && shown.indexOf("Kagoshima") < shown.indexOf("Naha"))
    }

    /** The T-shirt's page in L, then its store stock list, once that shows its stores. */
    private fun openStoreStockList(): StoreActivity {
        val page = ProductJourneyTest.openProduct("E100001-000", "Cotton Crew Neck T-Shirt")
        Journey.tap(page, "L")
        Journey.tap(page, "Check stock in other stores")
        val stores = Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
        assertTrue(Journey.waitFor { "Kagoshima" in Journey.texts(stores) })
        return stores
    }

    /** The store list's Change opens the colour and size sheet with each of the product's colours, which have no chip images here. */
    @Test
    fun storeListChangeShowsEveryColourOfTheProduct() {
        val stores = openStoreStockList()
        // A location prompt (once the permission is granted, with the location off) is put aside first.
        ShadowDialog.getShownDialogs().forEach { Journey.tap(it, "Cancel") }
        // A user's pause: the list takes no tap within half a second of the last one (the prompt's).
        Thread.sleep(600)
        Journey.tap(stores, "Change")
        assertTrue(Journey.waitFor {
            ShadowDialog.getShownDialogs().any { sheet -> Journey.views(sheet.window!!.decorView).count { it.id == R.id.productColorImage && it.isShown } == 4 }
        })
    }

    /** The product list's store row opens the store selection; the store picked there is kept and shown on the list. */
    @Test
    fun choosingMyStoreKeepsIt() {
        val home = Journey.firstLaunch()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        assertTrue(waitFor { "Men" in Journey.texts(home) })
        Journey.tap(home, "Men")
        assertTrue(waitFor { "Tops" in Journey.texts(home) })
        Journey.tap(home, "Tops")
        assertTrue(waitFor { "Supima Cotton T-Shirt" in Journey.texts(home) })
        assertTrue(Journey.texts(home).contains("No store selected"))

        // No store yet: the stand-in's first recommended store becomes the user's store.
        var selection = openStoreSelection(home, "Select store")
        assertTrue(Journey.texts(selection).toString(), shows(selection, "Ginza"))
        selection.onBackPressed()
        assertTrue(Journey.texts(home).toString(), shows(home, "Ginza"))

        // The other open stores are recommended now; Shinjuku's Select makes it the user's store and closes the screen.
        selection = openStoreSelection(home, "Change store")
        // The store's name follows its short business-status comment.
        // The list may first show the recommendations of the last visit, with Ginza, until the new ones come.
        assertTrue(Journey.texts(selection).toString(), waitFor { Journey.texts(selection).let { shown -> shown.any { it.endsWith("Shinjuku") } && shown.none { "Ginza" in it } } })
        val row = Journey.views(selection.window.decorView).first { it is TextView && it.text.endsWith("Shinjuku") }.parent as View
        assertTrue(Journey.views(row).filterIsInstance<Button>().single { it.text.toString() == "Select" }.performClick())
        Journey.idle(1)
        assertTrue(selection.isFinishing)
        assertTrue(Journey.texts(home).toString(), waitFor { Journey.texts(home).any { it.endsWith("Shinjuku") } })
        assertFalse(Journey.texts(home).any { "Ginza" in it })
    }

    /** Taps the product list's store row [label] and builds the store selection screen it starts. */
    private fun openStoreSelection(home: HomeActivity, label: String): StoreActivity {
        Thread.sleep(600)
        Journey.tap(home, label)
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        return Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
    }

    /**
     * Home's Scan opens the scanner. Its Help shows the scan tutorial; back on the scanner, the camera reads a
     * product's barcode and the product opens; the scanner's code input takes a typed barcode the same way.
     */
    @Test
    fun scannedOrTypedBarcodeOpensItsProduct() {
        val home = Journey.firstLaunch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Journey.scanMenu(home).performIdentifierAction(R.id.scan, 0)
        Journey.idle(2)
        val scanner = home.getFragNavController().currentFrag as ProductScanFragment

        tapMenu(home, "Help")
        assertTrue(home.getFragNavController().currentFrag is BarcodeTutorialFragment)
        home.onBackPressed()
        Journey.idle(1)
        assertTrue(home.getFragNavController().currentFrag === scanner)

        // The jacket's code names Beige, L: the page opens on them, with Beige's stock (its XL is sold out).
        Journey.camera(scanner.requireView(), "4910000631005", BarcodeFormat.EAN_13)
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        var intent = Journey.nextStarted(ProductActivity::class.java)
        var product = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        assertTrue(Journey.texts(product).toString(), shows(product, "Light Down Jacket"))
        assertTrue(Journey.texts(product).toString(), Journey.texts(product).containsAll(listOf("31 Beige", "Men L", "MRP ¥4,990")))
        fun soldOut(size: String) = Journey.views(product.window.decorView).first { it is TextView && it.isShown && it.text.toString() == size }.alpha < 1f
        assertTrue(soldOut("XL") && !soldOut("L"))
        // Find in store asks for the stores' stock of Beige L.
        Journey.tap(product, "Check stock in other stores")
        val stores = Robolectric.buildActivity(StoreActivity::class.java, Journey.nextStarted(StoreActivity::class.java)).setup().get()
        assertTrue(Journey.texts(stores).toString(), shows(stores, "31 Beige") && "Men L" in Journey.texts(stores))
        // A tap on Black chooses it, with its stock.
        assertTrue(product.findViewById<RecyclerView>(R.id.colorRecycler)!!.getChildAt(0).performClick())
        Journey.idle(1)
        assertTrue(Journey.texts(product).toString(), "09 Black" in Journey.texts(product) && !soldOut("XL"))

        Journey.views(home.window.decorView).first { it.contentDescription == "Barcode input" }.performClick()
        // The tap's ripple delay runs on Rx's computation thread.
        assertTrue(waitFor { home.getFragNavController().currentFrag is BarcodeInputFragment })
        val input = home.getFragNavController().currentFrag as BarcodeInputFragment
        Journey.views(input.requireView()).filterIsInstance<EditText>().single().setText("4910000100002")
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })

        intent = Journey.nextStarted(ProductActivity::class.java)
        assertTrue(intent.getBooleanExtra("fromScan", false))
        product = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        assertTrue(Journey.texts(product).toString(), shows(product, "Cotton Crew Neck T-Shirt"))
    }

    /** Taps the action bar's menu item [title] of [activity]. */
    private fun tapMenu(activity: android.app.Activity, title: String) {
        val item = Journey.views(activity.window.decorView).first { it is ActionMenuItemView && it.isShown && it.text.toString() == title }
        assertTrue(item.performClick())
        Journey.idle(1)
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
