/*
 * Failure status. Two failures are equal only when their type values match, null included.
 */
package paging

data class PagingStatusFailure(
    val type: Int? = 0
) : PagingStatus() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagingStatusFailure) return false
        if (type != other.type) return false
        return true
    }
}
