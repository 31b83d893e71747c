/*
 * Listens to an animator and passes the given image view to DrawableUtils.setGone once the
 * animation ends.
 */
package app.search.filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

import util.DrawableUtils

class ViewGoneOnAnimationEnd(val view: ImageView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        DrawableUtils.setGone(view)
    }
}
