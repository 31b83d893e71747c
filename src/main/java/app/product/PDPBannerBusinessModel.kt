/*
 * Holds the PDP banners as three lists (header, content and footer), each empty by default. Every
 * entry extends one abstract base that carries a link, an image URL, a gaCategory and a gaLabel,
 * and five data classes add the fields for each kind of banner.
 */
package app.product

import com.quamenix.data.product.entity.ProductIds

/**
 * The business model of the PDP banners, split into header, content and footer items.
 */
data class PdpBannerBusinessModel(
    val header: List<BannerItem> = emptyList(),
    val content: List<BannerItem> = emptyList(),
    val footer: List<BannerItem> = emptyList()
) {

    /**
     * The base declares link and gaLabel as nullable, but all five subclasses override both as
     * non-null String.
     */
    abstract class BannerItem(
        open val link: String?,
        open val imageUrl: String,
        open val gaCategory: String,
        open val gaLabel: String?
    )

    data class CmsImagePlusText(
        override val link: String,
        override val gaCategory: String,
        override val gaLabel: String,
        override val imageUrl: String,
        val title: String,
        @JvmField
        val description: String,
        @JvmField
        val head: String,
        val headColor: Int
    ) :
        BannerItem(link, imageUrl, gaCategory, gaLabel)

    /**
     * imageUrl defaults to an empty string, so a ticker can be built from its message and colours
     * alone.
     */
    data class CmsTicker(
        override val link: String,
        override val imageUrl: String = "",
        override val gaCategory: String,
        override val gaLabel: String,
        val message: String,
        val tickerColor: Int,
        val tickerTextColor: Int,
        val variant: ImageLinkType,
        val closable: Boolean
    ) : BannerItem(link, imageUrl, gaCategory, gaLabel)

    data class CmsLink(
        override val link: String,
        override val imageUrl: String,
        override val gaCategory: String,
        override val gaLabel: String
    ) : BannerItem(link, imageUrl, gaCategory, gaLabel)

    /**
     * imageUrl defaults to "skip", the same default CmsProductHeading uses; type and productIds
     * may both be null.
     */
    data class CmsProductCollection(
        override val link: String = "",
        override val imageUrl: String = "skip",
        override val gaCategory: String,
        override val gaLabel: String = "",
        val type: String?,
        val productIds: ProductIds?
    ) : BannerItem(link, imageUrl, gaCategory, gaLabel)

    /**
     * All of the heading's text and layout fields are nullable, so callers must handle absent
     * values.
     */
    data class CmsProductHeading(
        override val link: String = "",
        override val imageUrl: String = "skip",
        override val gaCategory: String,
        override val gaLabel: String,
        val title: String?,
        @JvmField
        val subTitle: String?,
        @JvmField
        val color: String?,
        @JvmField
        val htmlTag: String?,
        @JvmField
        val align: String?
    ) : BannerItem(link, imageUrl, gaCategory, gaLabel)

}
