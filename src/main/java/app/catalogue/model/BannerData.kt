package app.catalogue.model

/**
 * Shared base for banner row types. As a plain banner it holds only an image URL, so equality
 * compares just that URL.
 */
open class BannerData(val imageUrl: String = "") : LayoutData() {
    override fun equals(other: Any?) = other is BannerData && other.javaClass == javaClass && other.imageUrl == imageUrl

    override fun hashCode() = imageUrl.hashCode()

    override fun toString() = "BannerData(imageUrl=$imageUrl)"
}
