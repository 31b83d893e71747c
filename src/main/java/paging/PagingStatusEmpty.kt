/*
 * A paging status whose instances all compare equal to each other.
 */
package paging

class PagingStatusEmpty : PagingStatus() {
    override fun equals(other: Any?): Boolean = other is PagingStatusEmpty
}
