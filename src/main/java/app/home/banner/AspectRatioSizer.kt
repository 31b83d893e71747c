/*
 * Sets an ImageView's height from its laid-out width and a width-to-height pair, then unregisters
 * itself.
 */
package app.home.banner

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

class AspectRatioSizer(private val image: ImageView, private val aspectRatio: Pair<Int, Int>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val image = image
        val imageWidth = image.width
        // A zero width means layout has not happened yet, so the listener stays registered and
        // tries again on a later pass.
        if (imageWidth > 0) {
            val layoutParams = image.layoutParams
            if (layoutParams is LinearLayout.LayoutParams) {
                // Integer math truncates: a pair of (16, 9) with width 1000 gives 9000 / 16 = 562.
                layoutParams.height = imageWidth * aspectRatio.second / aspectRatio.first
                image.layoutParams = layoutParams
            }
            image.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
