/*
 * Exercises view extension functions: barcode spacing, immediate visibility changes, date text in
 * the region's time zone, and image URLs sized per host. The date test swaps
 * AppState.regionPreferences between two objects that report different regions, and the swap stays
 * in effect after the test.
 */
package app.ui

import android.app.Application
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.preferences.StringStore
import app.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingsTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun barcodeTextIsSpacedInGroupsOfFour() {
        val text = TextView(context)
        text.setSpacedBarcodeText("4901234567894")
        // A space follows the 4th and 8th characters and no others, so 13 digits end in a group of
        // five.
        assertEquals("4901 2345 67894", text.text.toString())
        text.setSpacedBarcodeText("12345")
        // Five characters give one space and a trailing group of one.
        assertEquals("1234 5", text.text.toString())
    }

    @Test
    fun visibilityWithoutDurationIsImmediateAndGoneIfKeepsSpace() {
        val view = View(context)
        // With both trailing arguments null, the change applies at once; hidden means GONE.
        view.animateVisibility(false, null, null)
        assertEquals(View.GONE, view.visibility)
        view.animateVisibility(true, null, null)
        assertEquals(View.VISIBLE, view.visibility)
        view.setGoneIf(true)
        // setGoneIf(true) leaves the view INVISIBLE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun datesAreShownInTheRegionsTimeZone() {
        AppState.regionPreferences = object : StringStore {
            override fun setValue(value: String?) = Unit
            override fun getValue(type: String?) = "jp"
        }
        val text = TextView(context)
        text.setDateText(0L)
        val japan = text.text.toString()
        AppState.regionPreferences = object : StringStore {
            override fun setValue(value: String?) = Unit
            override fun getValue(type: String?) = "ca"
        }
        text.setDateText(0L)
        // 1970-01-01 00:00 UTC is already the 1st in Japan (GMT+9) and still the 31st in Canada (GMT-5)
        assertTrue(japan != text.text.toString())
        text.setDateText(null)
        // A null time clears the text to an empty string.
        assertEquals("", text.text.toString())
    }

    @Test
    fun imageUrlsCarryTheSizeTheirHostExpects() {
        // A context that is no activity measures a width of 0, which picks the SMALL tier (500).
        val ugc = buildImageUrl("https://api.retailer.example/ugc/SR_IMAGES/1.jpg", ProductImageType.THUMBNAIL, context)
        // URLs on the ugc path get "_r-250-250" appended for THUMBNAIL.
        assertEquals("https://api.retailer.example/ugc/SR_IMAGES/1.jpg_r-250-250", ugc)
        val scene7 = buildImageUrl("https://cdn.scene7.example/p.jpg", ProductImageType.MAIN, context)
        // The scene7 host gets the width and a webp format as query parameters.
        assertEquals("https://cdn.scene7.example/p.jpg?wid=500&fmt=webp", scene7)
        val other = buildImageUrl("https://image.shop.example/p.jpg", null, context)
        // Other hosts are left unchanged, even when no image type is given.
        assertEquals("https://image.shop.example/p.jpg", other)
        val wide = DisplayMetrics().apply { widthPixels = 1440 }
        // With 1440 pixels the small thumbnail is sized "333"; the chip size is only required to
        // be non-empty.
        assertEquals("333", getImageSize(wide, ProductImageType.THUMBNAIL_SMALL))
        assertFalse(getImageSize(wide, ProductImageType.PRODUCT_LIST_CHIP).isEmpty())
    }
}
