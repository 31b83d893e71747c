package app.state

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.preferences.StringStore

/**
 * App-wide state the App sets in onCreate: the stored region, which screens read to pick their
 * country rules.
 */
object AppState {
    lateinit var regionPreferences: StringStore

    /** Sets the width-to-height ratio ("h,3:1") of a view laid out in a ConstraintLayout. */
    fun setDimensionRatio(view: View, ratio: String) {
        (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        view.requestLayout()
    }

    /** Shows the player view over the still image. */
    fun showPlayer(imageView: View, playerView: View) {
        video.switchToVideo(imageView, playerView)
    }

    /** [showPlayer] with the player view first, as the home banner pager calls it. */
    fun showVideoSurface(playerView: View, imageView: View) = showPlayer(imageView, playerView)
}
