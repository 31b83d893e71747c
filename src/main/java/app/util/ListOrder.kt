package app.util

import android.content.Context
import android.view.View

/** The order a screen's lists run in: the layout direction of the context's configuration. */
fun Context.listOrder(): Int = resources.configuration.layoutDirection

/** Left to right, the order the lists are built in. */
fun Int.isDefault(): Boolean = this == View.LAYOUT_DIRECTION_LTR

/** The items in the opposite order, for a right-to-left layout. */
fun <T> List<T>.reordered(): List<T> = asReversed()
