package app.util

import android.util.DisplayMetrics
import android.util.TypedValue

/** This many density-independent pixels, in pixels of a screen with the given metrics. */
fun Int.dpToPx(displayMetrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), displayMetrics)
