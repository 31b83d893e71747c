/*
 * Supplies the items a paged list shows for header, footer, loading, failure, empty state and each
 * element.
 */
package paging

import com.xwray.groupie.Item


interface PagingSections<T : Any> {
    val spanCount: Int
    fun header(): Item<*>?
    fun footer(): Item<*>?
    fun loading(): Item<*>
    fun withStatus(status: PagingStatusFailure): Item<*>?
    fun empty(): Item<*>
    fun itemAt(item: T): Item<*>
}
