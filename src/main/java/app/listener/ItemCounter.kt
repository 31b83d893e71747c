package app.listener

/**
 * For callers that only need the number of items.
 */
interface ItemCounter {
  val itemCount: Int
}
