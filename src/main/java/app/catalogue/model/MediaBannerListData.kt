/*
 * Combines an optional list of banner rows with an optional floating ticker, plus an adapter
 * assigned later. The adapter counts in equals and hashCode, so equal content with different
 * adapters compares unequal.
 */
package app.catalogue.model

import com.xwray.groupie.GroupAdapter

class MediaBannerListData(val horizontalList: List<BannerData>?, val floatingTicker: MediaBannerFloatingTicker?) : LayoutData() {
    var adapter: GroupAdapter<*>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaBannerListData) return false

        if (horizontalList != other.horizontalList) return false
        if (floatingTicker != other.floatingTicker) return false
        if (adapter != other.adapter) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an instance with all three null hashes to 0.
        var result = horizontalList?.hashCode() ?: 0
        result = 31 * result + (floatingTicker?.hashCode() ?: 0)
        result = 31 * result + (adapter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaBannerListData(horizontalList=$horizontalList, floatingTicker=$floatingTicker, adapter=$adapter)"
    }


}
