package units

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many points in pixels of the device's display, truncated.
 */
val Int.pt: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, toFloat(), Resources.getSystem().displayMetrics).toInt()
