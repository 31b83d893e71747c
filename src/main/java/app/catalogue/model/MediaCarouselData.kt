package app.catalogue.model

import android.graphics.drawable.Drawable
import app.home.banner.ImageViewPagerAdapter
import app.image.DrawableTarget
import com.google.android.gms.internal.firebase_auth_api.x3_2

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
) : x3_2()
