/*
 * Describes a horizontal banner row: its media items, a list of HeaderBanner destinations,
 * optional auto-play settings, and view state that callers set after construction. The mutable
 * adapter and attachment flag take part in equals and hashCode, so assigning either changes the
 * object's hash; an instance used as a hash key or set member while they change can no longer be
 * found there.
 */
package app.catalogue.model

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.xwray.groupie.GroupAdapter

class MediaBannerHorizontalListData(
    val listItems: List<MediaBannerData>,
    val destinations: List<HeaderBanner>,
    val autoPlay: AutoPlay? = null
) : BannerData() {
    /**
     * Null until a caller assigns one.
     */
    var adapter: GroupAdapter<*>? = null
    val target: CustomTarget<Drawable>? = null
    var isAttachedToWindow = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaBannerHorizontalListData) {
            return false
        }

        if (listItems != other.listItems) return false
        if (destinations != other.destinations) return false
        if (autoPlay != other.autoPlay) return false
        if (adapter != other.adapter) return false
        if (target != other.target) return false
        if (isAttachedToWindow != other.isAttachedToWindow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listItems.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + (autoPlay?.hashCode() ?: 0)
        result = 31 * result + (adapter?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        // A true flag adds 1 at this last step.
        result = 31 * result + (if (isAttachedToWindow) 1 else 0)

        return result
    }

    override fun toString(): String {
        return "MediaBannerHorizontalListData(listItems=$listItems, destinations=$destinations, " +
                "autoPlay=$autoPlay, adapter=$adapter, target=$target, " +
                "isAttachedToWindow=$isAttachedToWindow)"
    }
}
