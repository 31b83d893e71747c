/*
 * Banner data holding an optional list of home items; equals compares the lists element by
 * element.
 */
package app.catalogue.model

class MediaBannerLinkTextData(val linkTextList: List<HomeItem>? = null) : BannerData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaBannerLinkTextData) return false

        if (linkTextList != other.linkTextList) return false

        return true
    }

    override fun hashCode(): Int {
        // Every instance with a null list hashes to 0.
        return linkTextList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MediaBannerLinkTextData(linkTextListData=${linkTextList})"
    }

}
