/*
 * Reacts to Long values: any value but 40 sets the image's top margin to half its pixel size,
 * while 40 restores the fragment's saved screen brightness and hides the brightness overlay.
 */
package app.payment2

import android.widget.FrameLayout
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import util.toPixels

class PaymentCardMarginLambda(private val fragment: PaymentCardFragment) : (Long?) -> Unit {
    override fun invoke(aLong: Long?) {
        if (aLong != 40L) {
            val layoutParams = fragment.binding.imageView.layoutParams as FrameLayout.LayoutParams
            // Null must never arrive here: it differs from 40, and the !! throws.
            layoutParams.topMargin = toPixels(aLong!!).toInt() / 2
            fragment.binding.imageView.layoutParams = layoutParams
            fragment.binding.imageView.invalidate()
        } else {
            val activity = fragment.requireActivity()
            val animatedAttributes = activity.window.attributes
            animatedAttributes.screenBrightness = fragment.savedBrightness
            activity.window.attributes = animatedAttributes
            fragment.hideBrightnessOverlay()
        }
    }
}
