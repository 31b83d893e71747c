package app.utils

import android.content.Context

/** Screen sizes for the store selection list's cells. */
object LocaleUtils {

    /** The height of the screen, in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
