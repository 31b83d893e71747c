/*
 * Computes a media carousel's height from the first item whose width and height are both known. If
 * no item has both, it loads the image for the first item, but only when that item cannot play.
 */
package app.home.banner

import androidx.viewpager.widget.ViewPager
import app.databinding.TabPagerBinding
import ui.calcViewHeight
import ui.gone
import v4.resolveSizeRatio
import timber.log.Timber

class DeferredSizeApplier(
    pager: ViewPager,
    private val holder: HomeCellFactory.MediaCarouselCell,
    private val binding: TabPagerBinding,
) : Runnable {
    override fun run() {
        val holder = holder
        val data = holder.data
        val item = data.videoImageDataList.firstOrNull { it.width != null && it.height != null }
        val binding = binding
        if (item != null) {
            binding.iconView.gone()
            Timber.d("ViewSize from CMS width: ${item.width}, height: ${item.height}")
            // Both sizes are non-null here because the search above required them.
            item.calculatedHeight = binding.root
                .calcViewHeight(
                    item.width!!, item.height!!, resolveSizeRatio(holder.sizeRatio),
                    holder.heightLimit
                )
        } else {
            // Assumes the list has at least one item, because index 0 is read directly.
            if (!data.videoImageDataList[0].isPlayable()) {
                holder.loadImage(binding)
            }
        }
    }
}
