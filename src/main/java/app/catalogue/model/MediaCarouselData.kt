/*
 * Carousel layout data: its media list, plus a pager adapter, a Glide target and an attachment
 * flag that start empty and can be set later.
 */
package app.catalogue.model

import android.graphics.drawable.Drawable
import app.home.banner.BannerPagerAdapter
import com.bumptech.glide.request.target.CustomTarget

data class MediaCarouselData(
    val videoImageDataList: List<VideoImageData>,
    val isLinkImage: Boolean,
    var adapter: BannerPagerAdapter? = null,
    var target: CustomTarget<Drawable>? = null,
    var isAttachedToWindow: Boolean = false
) : LayoutData()
