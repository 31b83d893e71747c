package app.home.banner

import android.widget.LinearLayout

class SlidingPanel(private val view: LinearLayout) {
    /** If true, move views without animation */
    var instant: Boolean = false
    var hidden: Boolean = false

    /**
     * Moves without animation in instant mode. hidden is cleared only once the slide starts.
     */
    fun show() {
        if (instant && hidden) {
            view.translationY = 0f
            hidden = false
        } else if (hidden) {
            view.animate()
                .translationY(0f)
                .setDuration(150)
                .withStartAction {
                    hidden = false
                }
        }
    }

    /**
     * hidden is set when the slide starts, so a second hide() during it returns early.
     */
    fun hide() {
        if (hidden) return
        if (instant) {
            view.translationY = view.height.toFloat()
            hidden = true
        } else {
            val hideAction = { hidden = true }
            view.animate()
                .translationY(view.height.toFloat())
                .setDuration(150)
                .withStartAction(hideAction)
        }
    }
}
