/*
 * Size listener for a media carousel. When the size is known, it sets the first item's calculated
 * height. When the size is unavailable, it reuses any item's height that was already calculated,
 * or else loads the image.
 */
package app.home.banner

import app.databinding.TabPagerBinding
import ui.calcViewHeight
import ui.gone
import v4.resolveSizeRatio
import timber.log.Timber

class PendingSizeCallback(
    private val binding: TabPagerBinding,
    private val holder: HomeCellFactory.MediaCarouselCell,
) : SizeListener {
    override fun onSizeKnown(width: Int, height: Int) {
        binding.iconView.gone()
        Timber.d("ViewSize from Listener width: $width, height: $height")
        val holder = holder
        // Only the first item is sized here, and an empty list throws.
        val item = holder.data.videoImageDataList[0]
        item.calculatedHeight = binding.root
            .calcViewHeight(width, height, resolveSizeRatio(holder.sizeRatio), holder.heightLimit)
    }

    override fun onSizeUnavailable() {
        val holder = holder
        // Any item that already has a calculated height is enough to size the whole root.
        val item = holder.data.videoImageDataList.firstOrNull { it.calculatedHeight != null }
        if (item != null) {
            binding.iconView.gone()
            val layoutParams = binding.root.layoutParams
            layoutParams.height = item.calculatedHeight!!
        } else {
            holder.loadImage(binding)
        }
    }

}
