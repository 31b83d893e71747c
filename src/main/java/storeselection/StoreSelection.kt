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
  val storeId get() = g1ImsStoreId6
}
