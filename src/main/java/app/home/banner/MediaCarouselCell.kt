/*
 * A Glide target for one carousel item. Whether the load succeeds or fails, it hides the icon
 * view, stores the drawable's intrinsic size on the item, and then calculates the item's height
 * from that size using the cell's size ratio and height limit.
 */
package app.home.banner

import android.graphics.drawable.Drawable
import app.catalogue.model.VideoImageData
import app.databinding.TabPagerBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ui.calcViewHeight
import ui.gone
import v4.resolveSizeRatio
import timber.log.Timber

class ImageLoadCallback(
    private val binding: TabPagerBinding, private val item: VideoImageData,
    private val cell: HomeCellFactory.MediaCarouselCell,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        binding.iconView.gone()
        updateViewSize(resource)
    }

    /**
     * This target keeps no reference to the drawable, so there is nothing to release when the load
     * is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.iconView.gone()
        updateViewSize(errorDrawable!!)
    }

    fun updateViewSize(
        resource: Drawable,
    ) {
        // DeferredSizeApplier picks the first item that has both width and height set, so these
        // values feed its later sizing.
        item.width = resource.intrinsicWidth
        item.height = resource.intrinsicHeight
        val viewSize = "ViewSize from ImageUrl width: ${resource.intrinsicWidth}, height: ${resource.intrinsicHeight}, url: ${item.imageUrl}"
        Timber.d(viewSize)
        item.calculatedHeight = binding.root
            .calcViewHeight(resource.intrinsicWidth, resource.intrinsicHeight, resolveSizeRatio(cell.sizeRatio), cell.heightLimit)
    }
}
