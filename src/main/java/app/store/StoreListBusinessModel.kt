package app.store

/**
 * @property _stores List of the store.
 */
data class StoreListBusinessModel(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
    private val _stores: List<StoreListItemBusinessModel>?
) {
    val stores = _stores

    /**
     * Null when stores is null; else a new list keeping only non-null names, empty strings
     * included.
     */
    fun getNamedStores(): ArrayList<StoreListItemBusinessModel>? {
        if (stores == null) return null
        val list = ArrayList<StoreListItemBusinessModel>()
        stores.forEach {
            if (it.storeName != null) {
                list.add(it)
            }
        }
        return list
    }

    companion object {
        // Built by the store selection use case with the list named as the model reads it
        operator fun invoke(totalCount: Int, offset: Int, limit: Int, stores: List<StoreListItemBusinessModel>?) =
            StoreListBusinessModel(totalCount, offset, limit, _stores = stores)
    }
}
