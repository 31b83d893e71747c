package paging

import mn.h

/**
 * One section per paging state, and itemAt builds one for each loaded item.
 */
interface PagingSections<T : Any> {
    val spanCount: Int
    fun header(): h<*>
    fun footer(): h<*>
    fun loading(): h<*>
    fun withStatus(status: PagingStatusFailure): h<*>
    fun empty(): h<*>
    fun itemAt(item: T): h<*>
}
