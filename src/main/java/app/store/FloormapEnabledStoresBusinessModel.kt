package app.store

/**
 * The store list may be null even when floormapEnabled is true.
 */
data class FloormapEnabledStoresBusinessModel(
    val floormapEnabled: Boolean,
    val floorMapEnabledStoreId: FloormapEnabledStores?
) {
    /** The product detail screen reads the flag and the stores under these names. */
    val isEnabled get() = floormapEnabled
    val enabledStores get() = floorMapEnabledStoreId
}
