/*
 * Recommendation layout data with an optional scheme and a mutable item list.
 */
package app.catalogue.model

class RecommendationData : LayoutData() {
    val scheme: String? = null
    val items = ArrayList<Any>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RecommendationData) return false

        // Only scheme is compared, so instances differing just in items are equal.
        if (scheme != other.scheme) return false

        return true
    }

    override fun hashCode(): Int {
        return scheme?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RecommendationData(scheme=$scheme)"
    }

}
