/*
 * A paging status whose instances all compare equal to each other.
 */
package paging

class PagingStatusLoaded : PagingStatus() {
    override fun equals(other: Any?): Boolean = other is PagingStatusLoaded
}
