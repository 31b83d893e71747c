package app.collections

/**
 * A store filter result as the store search view model passes it on. Its callers read no fields
 * of it yet.
 */
class FilterResult
