package paging

/**
 * The state of a paged list: idle, loading, loaded, complete, empty or failed.
 */
abstract class PagingStatus
