/*
 * Extension functions and helpers that apply values to views: click listeners, visibility,
 * margins, formatted dates, HTML, barcodes and product images. The date setters format in
 * regionTimeZone using the first locale of the view's configuration. The margin setters change the
 * current layout params only when they are margin params, then assign them back so the view lays
 * out again. setOnPageSelectedListener keeps its listener in a view tag, so a later call replaces
 * the earlier one.
 */
@file:JvmName("ViewBindingsKt")

package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.catalogue.model.TextAlignment
import callback.ClickListener
import callback.RefreshCallback
import com.dorritor.sg.catalogue.R
import java.text.SimpleDateFormat
import java.util.Date
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer

interface Action {
    fun perform()
}

interface OnPageSelectedListener {
    fun onPageSelected(position: Int)
}

/**
 * A null listener hides the view with GONE. A non-null listener is set without changing
 * visibility, so a view hidden here stays hidden.
 */
fun View.setClickListenerOrHide(listener: ClickListener?) {
    if (listener == null) {
        visibility = View.GONE
    } else {
        setOnClickListener(listener)
    }
}

/**
 * A non-null listener is set without touching isEnabled, so a view disabled here stays disabled.
 */
fun View.setClickListenerOrDisable(listener: ClickListener?) {
    if (listener == null) {
        isEnabled = false
    } else {
        setOnClickListener(listener)
    }
}

/**
 * Each call adds another BlinkAttachListener, and each one has its own animation.
 */
fun ImageView.startBlinkOnAttach() {
    addOnAttachStateChangeListener(BlinkAttachListener())
}

fun TextView.setTextAlignment(alignment: TextAlignment) {
    gravity = alignment.gravity
}

fun ImageView.setBarcodeImage(data: String, width: Int, height: Int) {
    // No data leaves the current image as it is.
    if (data.isEmpty()) return
    val bitMatrix = EAN13Writer().encode(data, BarcodeFormat.EAN_13, width, height, null)
    // One ARGB int per pixel, stored row by row. Pixel (x, y) sits at y * width + x, so x=3, y=2,
    // width=100 gives index 203. Set bits are black and the rest are transparent.
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.TRANSPARENT
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // The stride equals width because the rows are packed with no padding.
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    setImageBitmap(bitmap)
}

fun TextView.setDateText(epochSeconds: Long?) {
    text = epochSeconds?.let {
        val locale = context.resources.configuration.locales[0]
        val sdf = SimpleDateFormat(context.getString(R.string.text_app_date_format), locale)
        sdf.timeZone = regionTimeZone()
        // Date takes milliseconds, so the seconds are multiplied by 1000; 90 becomes 90000 ms. A
        // null value shows no text.
        sdf.format(Date(it * 1000))
    } ?: ""
}

/**
 * A null id clears the image.
 */
fun ImageView.setImageResourceOrClear(resourceId: Int?) {
    resourceId?.let {
        setImageResource(it)
    } ?: setImageDrawable(null)
}

fun TextView.setDateTimeText(date: Date?, withTimezone: Boolean?) {
    if (date == null) {
        text = ""
        return
    }
    val locale = context.resources.configuration.locales[0]
    val sdf = SimpleDateFormat(context.getString(R.string.text_app_date_time_format), locale)
    sdf.timeZone = regionTimeZone()
    var formatted = sdf.format(date)
    // Only true appends the zone label. Both null and false leave it off.
    if (withTimezone == true) {
        formatted = formatted + " " + context.getString(R.string.text_app_timezone_us_et)
    }
    text = formatted
}

fun TextView.setHtmlText(html: String?) {
    // A null html sets the text to null.
    text = if (html != null) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else null
}

fun ImageView.loadProductImage(url: String?, animate: Boolean, size: ProductImageType?, skipMemoryCache: Boolean, preload: Boolean, dimmed: Drawable?) {
    // The dimmed drawable, when given, is used as the fallback instead of ic_noimage.
    val noImage = dimmed ?: ContextCompat.getDrawable(context, R.drawable.ic_noimage)
    setImageUrl(this,
            url,
            placeholderUrl = null,
            imageType = size,
            placeholderType = ProductImageType.MAIN,
            placeholderRes = R.drawable.placeholder_grey_rectangle,
            fallbackRes = noImage,
            usePlaceholderRes = false,
            highPriority = animate,
            useSignature = true,
            circleCrop = skipMemoryCache,
            overrideSize = preload,
            callback = IgnoreBooleanCallback
    )
}

/**
 * true makes the view INVISIBLE, so it still takes up its layout space. false makes it VISIBLE.
 */
fun View.setGoneIf(gone: Boolean) {
    visibility = when (gone) {
        true -> View.INVISIBLE
        false -> View.VISIBLE
    }
}

/**
 * The float is truncated toward zero, so 12.7 becomes 12. Params that are not margin params are
 * left unchanged.
 */
fun View.setBottomMargin(margin: Float) {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            bottomMargin = margin.toInt()
        }
    }
    layoutParams = layoutParams
}

fun View.setMarginEnd2(margin: Float) {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            marginEnd = margin.toInt()
        }
    }
    layoutParams = layoutParams
}

/**
 * Start and end get the same value, so 8.9 gives 8 on both sides.
 */
fun View.setHorizontalMargins(margin: Float) {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            marginStart = margin.toInt()
            marginEnd = margin.toInt()
        }
    }
    layoutParams = layoutParams
}

fun View.setMarginStart2(margin: Float) {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            marginStart = margin.toInt()
        }
    }
    layoutParams = layoutParams
}

fun View.setTopMargin(margin: Float) {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            topMargin = margin.toInt()
        }
    }
    layoutParams = layoutParams
}

/**
 * Codes of 8 or more characters split as 4, 4 and the rest, so 1234567890123 becomes 1234 5678
 * 90123. Shorter codes split into fours, so 123456 becomes 1234 56.
 */
fun TextView.setSpacedBarcodeText(barcode: String) {
    val result = if (barcode.length < 8) {
        barcode.toList().chunked(4).map { String(it.toCharArray()) }
    } else {
        listOf(
                barcode.substring(0, 4),
                barcode.substring(4, 8),
                barcode.substring(8))
    }
    text = result.joinToString(" ")
}

fun ViewPager.setOnPageSelectedListener(listener: OnPageSelectedListener) {
    val newListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageSelected(position: Int) {
            listener.onPageSelected(position)
        }

        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {

        }

    }
    // The current listener is kept as a view tag so that it can be replaced later
    val oldListener = getTag(R.id.onPageChangeListener) as ViewPager.OnPageChangeListener?
    setTag(R.id.onPageChangeListener, newListener)
    // Removing the earlier listener keeps only one listener from this function on the pager, so
    // repeated calls don't report a page selection several times.
    if (oldListener != null) {
        removeOnPageChangeListener(oldListener)
    }
    addOnPageChangeListener(newListener)
}

fun SwipeRefreshLayout.setOnRefreshListener(listener: RefreshCallback) {
    setOnRefreshListener(listener)
}

/**
 * Each call adds another ScrollForwarder, and the earlier ones stay registered.
 */
fun RecyclerView.addScrollListener(listener: ScrollListener) {
    addOnScrollListener(ScrollForwarder(listener))
}

fun View.animateVisibility(visible: Boolean, duration: Int?, startDelay: Int?) {
    animation?.cancel()
    // A null duration switches visibility at once. Otherwise the view fades. Fading in sets
    // VISIBLE first so the alpha change can be seen, for example 0 to 1 over duration ms after an
    // earlier fade-out.
    if (duration == null) {
        visibility = if (visible) View.VISIBLE else View.GONE
    } else if (visible) {
        visibility = View.VISIBLE
        // startDelay applies only when fading in.
        animate().apply {
            if (startDelay != null) {
                setStartDelay(startDelay.toLong())
            }
        }.alpha(1f).setDuration(duration.toLong()).start()
    } else {
        // The view stays visible during the fade and is hidden once it ends.
        animate().alpha(0f).setDuration(duration.toLong())
                .withEndAction { visibility = View.GONE }.start()
    }
}

// The brighten card's message may carry links, so it is read as HTML.
fun TextView.setMessageText(message: String?) = setHtmlText(message)

// The adapters some bindings call with the listener first.
fun bindClick(listener: ClickListener?, view: View) = view.setOnClickListener(listener)

/**
 * A null listener is passed on to setOnClickListener, which clears the click listener.
 */
fun bindClickListener(listener: ClickListener?, view: View) = view.setOnClickListener(listener)

/**
 * Takes the listener first and the view second, like bindClick.
 */
fun setFavoriteClickListener(listener: ClickListener?, view: View) = view.setOnClickListener(listener)
