/*
 * Restores the fragment after a brighten animation finishes: onAnimationEnd puts back the saved
 * screen brightness, resets the title to the brighten text and clears the flag, while start,
 * repeat and cancel do nothing.
 */
package app.member

import android.animation.Animator
import com.dorritor.sg.catalogue.R

class BrightenAnimatorListener(val fragment: MemberFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.setScreenBrightness(fragment.savedBrightness)
        fragment.viewModel.titleResId.set(R.string.text_brighten_display)
        fragment.viewModel.flagState.set(false)
    }

    override fun onAnimationCancel(animator: Animator) {
        // Not Used
    }

    override fun onAnimationStart(animator: Animator) {
        // Not Used
    }

}
