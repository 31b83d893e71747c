package util

import android.content.Context

/** Screen sizes for the store list's empty and placeholder cells. */
object LocaleUtils {

    /** The height of the screen's display area, in pixels. */
    fun availableHeight(context: Context): Int = app.utils.LocaleUtils.getScreenHeight(context)
}
