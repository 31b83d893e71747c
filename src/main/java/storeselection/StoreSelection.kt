package storeselection

/**
 * Storage uses an empty id to mean no selection and never saves one.
 */
data class StoreSelection(
  val g1ImsStoreId6: String,
  val storeDisplayName: String?,
  val storeSelectionType: StoreSelectionType?,
  val lastUpdatedTime: Long?,
) {
  /** The store's id and name as the lists read them. */
  val id get() = g1ImsStoreId6
  val code get() = g1ImsStoreId6
  val name get() = storeDisplayName

  // The store selection use case's names for the id, type and time of the selection
  val storeId get() = g1ImsStoreId6
  val type get() = storeSelectionType
  val timestamp get() = lastUpdatedTime

  /** The store's name as the product detail screen reads it. */
  val storeTitle get() = storeDisplayName

  companion object {
    operator fun invoke(storeId: String, storeName: String?, type: StoreSelectionType?, timestamp: Long?) =
      StoreSelection(storeId, storeName, type, timestamp)
  }
}
