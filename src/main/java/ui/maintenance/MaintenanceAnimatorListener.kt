/*
 * Restores the fragment's saved screen brightness and clears the view model's loading flag when
 * the countdown animation ends; start, repeat and cancel do nothing.
 */
package ui.maintenance

import android.animation.Animator

class MaintenanceAnimatorListener(private val fragment: MaintenanceModeFragment): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        fragment.setScreenBrightness(fragment.savedBrightness)
        fragment.viewModel.loading.set(false)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

}
