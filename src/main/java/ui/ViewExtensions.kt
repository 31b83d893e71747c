package ui

import android.view.View

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and keeps its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() = gone()

fun View.show() = visible()

/** Shows the first view and hides the second in its place. */
fun toggleViews(shown: View, hidden: View) {
    shown.visible()
    hidden.gone()
}

fun View.hideView() = gone()

/** Hides this image and shows the video in its place. */
fun View.hideThumbnail(video: View) = toggleViews(video, this)

/** Shows this view and hides the other in its place. */
fun View.swapVisibility(other: View) = toggleViews(this, other)

/**
 * Sets this view's height for media of [width] x [height] shown across its width, times [ratio] and
 * at most [heightLimit], and returns it: 60 x 80 across 1080 gives 1440.
 */
fun View.calcViewHeight(width: Int, height: Int, ratio: Float, heightLimit: Int): Int {
    val viewWidth = if (this.width > 0) this.width else resources.displayMetrics.widthPixels
    val viewHeight = minOf((viewWidth.toFloat() * height / width.coerceAtLeast(1) * ratio).toInt(), heightLimit)
    layoutParams = layoutParams.apply { this.height = viewHeight }
    return viewHeight
}
