package display

import android.content.Context

/** The width of the screen in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

fun getScreenWidth(context: Context): Int = context.screenWidth()
