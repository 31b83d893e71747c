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
