package paging

/**
 * What a paged list asks of its source.
 */
sealed class PagingEvent {
    /** The list was scrolled near its end: the next page is wanted. */
    object LoadNext : PagingEvent()
}
