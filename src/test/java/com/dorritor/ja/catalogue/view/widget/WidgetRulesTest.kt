/*
 * Checks two widget helpers under Robolectric with a plain Application:
 * PriceView.Currency2.formatPrice turns a currency code and amount into the currency's own symbol
 * and grouping, and RatingView's static setters drive its rating bar and bracketed count label.
 * Both read the app's real resources, so the expected strings follow them.
 */
package com.dorritor.ja.catalogue.view.widget

import android.app.Application
import android.widget.RatingBar
import android.widget.TextView
import com.dorritor.sg.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetRulesTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pricesFollowTheirCurrencyFormatAndLocaleAndUnknownCodesFallBack() {
        val resources = context.resources
        assertEquals("$1,234.50", PriceView.Currency2.formatPrice("USD", resources, 1234.5f))
        assertEquals("¥1,990", PriceView.Currency2.formatPrice("JPY", resources, 1990f))
        // VND and IDR carry their own locale, which groups with dots.
        assertEquals("1.234.567 ₫", PriceView.Currency2.formatPrice("VND", resources, 1234567f))
        assertEquals("Rp 25.000", PriceView.Currency2.formatPrice("IDR", resources, 25000f))
        // A lowercase code matches no known currency, so the raw float text comes back with no
        // symbol or grouping.
        assertEquals("1990.0", PriceView.Currency2.formatPrice("usd", resources, 1990f))
    }

    @Test
    fun ratingCountIsCappedAt999AndNonNumbersLeaveTheLabel() {
        val view = RatingView(context, null)
        val label = view.findViewById<TextView>(R.id.ratingsCountText)!!
        RatingView.setRating(view, 3.5f)
        assertEquals(3.5f, view.findViewById<RatingBar>(R.id.ratingBar)!!.rating, 0.01f)
        RatingView.setRatingsCount(view, "42")
        assertEquals("(42)", label.text.toString())
        RatingView.setRatingsCount(view, "abc")
        // A count that is not a number leaves the last label, (42), as it was.
        assertEquals("(42)", label.text.toString())
        RatingView.setRatingsCount(view, "1200")
        // 1200 is above 999, so the label is capped as (999+).
        assertEquals("(999+)", label.text.toString())
        RatingView.setRatingsCount(view, "5")
        // After "5" has set the label to (5), the text "999+" itself also ends as (999+).
        RatingView.setRatingsCount(view, "999+")
        assertEquals("(999+)", label.text.toString())
    }
}
