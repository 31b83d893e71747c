/*
 * Handles a chosen store SKU: if it has a code, it records the SKU as the selected variant and
 * searches stores by that code. It may also open recommended stores. It refreshes the owner's SKU
 * list in every case.
 */
package app.solrirel

import store.model.StoreProductSku

class StoreSearchHandler(
    private val owner: SolriRelFragment,
) : (StoreProductSku) -> Unit {
    override fun invoke(sku: StoreProductSku) {
        val code = sku.skuCode
        if (!code.isNullOrEmpty()) {
            owner.storeListProductViewModel.selectedVariant.set(sku)
            // The code was already checked above to be non-empty, so the fallback is not used.
            val skuCode = sku.skuCode ?: ""
            owner.storeListViewModel.searchStores(skuCode)
            // The call throws only when the fragment has no arguments; a bundle without the key
            // gives false.
            val hasStoreInventoryPurchase: Boolean = owner.arguments?.getBoolean("hasStoreInventoryPurchase") ?: error("Required value was null.")
            if (hasStoreInventoryPurchase) {
                owner.storeListViewModel.run {
                    keyword = skuCode
                    if (featureFlags.isStoreRecommendationsEnabled()) {
                        // Runs only when the argument and the feature flag are both true.
                        useCase.openStoreDetail(5, "key_search_recommended_stores", skuCode)
                    }
                }
            }
        }
        // This runs even for a SKU with no code, after no search was made.
        owner.updateSkuList()
    }
}
