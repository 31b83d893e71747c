/*
 * Restores the fragment's saved screen brightness and clears its view model's loading flag when
 * the brightness animator ends.
 */
package app.forceupdate.ui

import android.animation.Animator

class BrightnessAnimatorListener (val fragment: ForceUpdateFragment): Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Android also calls onAnimationEnd after a cancel, so this also runs when the fragment
        // cancels the animator.
        fragment.setScreenBrightness(fragment.savedBrightness)
        fragment.viewModel.loading.set(false)
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

}
