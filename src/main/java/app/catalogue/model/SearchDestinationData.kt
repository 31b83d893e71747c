/*
 * Search parameters carried as a HeaderBanner constructed with a null argument. Every field is a
 * nullable val initialised to null. Equality and hashing cover eight of the ten fields: categoryId
 * and brandId are left out, so two instances differing only in those compare equal and hash alike.
 */
package app.catalogue.model

class SearchDestinationData : HeaderBanner(null) {
    val dest: HeaderBanner.Property? = null
    val query: String? = null
    val path: String? = null
    val colorCodes: List<String>? = null
    val sizeCodes: List<String>? = null
    val sort: Int? = null
    val offset: Int? = null
    val limit: Int? = null
    val categoryId: String? = null
    val brandId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SearchDestinationData) {
            return false
        }

        if (dest != other.dest) return false
        if (query != other.query) return false
        if (path != other.path) return false
        if (colorCodes != other.colorCodes) return false
        if (sizeCodes != other.sizeCodes) return false
        if (sort != other.sort) return false
        if (offset != other.offset) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 at its step; with only query set, the result is query's hash
        // multiplied by 31 six times, in Int arithmetic that may wrap.
        var result = dest?.hashCode() ?: 0
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (colorCodes?.hashCode() ?: 0)
        result = 31 * result + (sizeCodes?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "SearchDestination(dest=$dest, query=$query, path=$path, colorCodes=$colorCodes, " +
                "sizeCodes=$sizeCodes, sort=$sort, offset=$offset, limit=$limit)"
    }


}
