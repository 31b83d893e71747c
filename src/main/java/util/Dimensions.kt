package util

import android.content.res.Resources

/** This many density-independent pixels, in pixels of the device's screen. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** This many density-independent pixels, in pixels of the device's screen. */
val Int.dp: Float
    get() = toFloat().dp

/** [value] density-independent pixels, in pixels of the device's screen. */
fun toPixels(value: Long): Float = value.toFloat().dp

/** [dp] density-independent pixels, in pixels of a screen with the given metrics. */
fun convertDpToPx(dp: Int, displayMetrics: android.util.DisplayMetrics): Float =
    android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
