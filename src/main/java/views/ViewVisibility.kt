package views

import android.view.View

/** Shows the view, or hides it and frees its space. */
fun View.setVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
