/*
 * Acts only on animation end: it clears the button's animator listeners, runs onEnd, then marks
 * the button favorite.
 */
package app.catalogue.ui

import android.animation.Animator
import com.dorritor.ja.catalogue.view.widget.FavoriteButton

class FavoriteAnimatorListener(
    private val button: FavoriteButton,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // Clearing listeners first stops this listener from firing on later runs.
        button.removeAllAnimatorListeners()
        onEnd()
        button.favorite = true
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
