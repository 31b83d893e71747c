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
