package app.listener

/**
 * For callers that only need the number of items.
 */
interface ItemCounter {
  val itemCount: Int

  /** The host's container view, which itemCount holds in the pay screens' hosts. */
  fun containerId(): Int = itemCount

  val containerId: Int get() = itemCount
}
