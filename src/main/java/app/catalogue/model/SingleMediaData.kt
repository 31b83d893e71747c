/*
 * One media entry: a required VideoImageData, title and description, plus price and currency,
 * which are vals initialised to null rather than constructor values. Equality and hashing cover
 * all five fields.
 */
package app.catalogue.model

class SingleMediaData(
    val videoImageData: VideoImageData, val title: String,
    val description: String
) : LayoutData() {
    val price: Float? = null
    val currency: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SingleMediaData) {
            return false
        }

        if (videoImageData != other.videoImageData) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (price != other.price) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = videoImageData.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // With price and currency null the last two steps only multiply by 31, so the hash is 961
        // times the value reached after description.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "SingleMediaData(videoImageData=$videoImageData, title=$title, " +
                "description=$description, price=$price, currency=$currency)"
    }
}
