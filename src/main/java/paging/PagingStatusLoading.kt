/*
 * Loading status. Equality ignores isLoading, so any two loading statuses compare equal.
 */
package paging

class PagingStatusLoading(
    val isLoading: Boolean
) : PagingStatus() {
    override fun equals(other: Any?): Boolean = other is PagingStatusLoading
}
