/*
 * Image-load callback that fits the whole banner inside the view when it reports a fit, and
 * otherwise crops the banner to fill the view.
 */
package tm

import android.widget.ImageView
import app.databinding.ImageBadgeBinding

class BannerScaleTypeSetter(private val binding: ImageBadgeBinding) : (Boolean) -> Unit {
    override fun invoke(fitBanner: Boolean) {
        if (fitBanner) {
            binding.bannerImageview.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            binding.bannerImageview.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
