package app.catalogue.model

import android.graphics.drawable.Drawable
import app.home.banner.ImageViewPagerAdapter
import app.image.DrawableTarget

/**
 * adapter, target and isAttachedToWindow are constructor vars, so they count in equals and
 * hashCode.
 */
data class MediaCarouselData(
    val videoImageDataList: List<VideoImageData>,
    val isLinkImage: Boolean,
    var adapter: ImageViewPagerAdapter? = null,
    var target: DrawableTarget<Drawable>? = null,
    var isAttachedToWindow: Boolean = false
) : LayoutData()
