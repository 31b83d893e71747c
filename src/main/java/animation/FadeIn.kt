package animation

import android.view.View

/** Shows the view by fading it in from transparent over 300 ms. */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300L).start()
}
