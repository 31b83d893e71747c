package filter.businessmodel

import filter.CategoryEvent

/**
 * The stored search history, newest first.
 */
data class QueryHistory(val histories: List<CategoryEvent>)
