/*
 * A paging status whose instances all compare equal to each other.
 */
package paging

class PagingStatusIdle : PagingStatus() {
    override fun equals(other: Any?): Boolean = other is PagingStatusIdle
}
