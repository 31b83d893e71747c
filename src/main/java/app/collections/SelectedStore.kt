package app.collections

/**
 * A store the user picked in the store search, as the view model publishes it. Its callers read no
 * fields of it yet.
 */
class SelectedStore
