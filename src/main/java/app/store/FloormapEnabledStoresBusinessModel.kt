package app.store

/**
 * The store list may be null even when floormapEnabled is true.
 */
data class FloormapEnabledStoresBusinessModel(
    val floormapEnabled: Boolean,
    val floorMapEnabledStoreId: FloormapEnabledStores?
)
