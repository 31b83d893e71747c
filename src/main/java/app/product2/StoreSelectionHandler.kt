/*
 * Applies a new store selection to the product list view model: it may reload products, sets the
 * inventory condition when a store is first chosen or cleared, and stores the selected store. The
 * new id is compared against the previous store before that store is overwritten, so this check
 * must stay ahead of the set calls.
 */
package app.product2

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2.InventoryCondition
import app.banner.ProductAggregations2.Store2
import storeselection.StoreSelection
import timber.log.Timber

// ─── Free handler functions for ProductListViewModel lambdas ───────────────
/** Handles store selection state changes with extracted business logic. */
class StoreSelectionHandler(
    val storeSelectionState: ObservableBoolean,
    val productViewModel: ProductListViewModel2
) : Function1<StoreSelection, Unit> {
    override fun invoke(selection: StoreSelection) {
        with(Timber.Forest) {
            with(productViewModel) {
                d("getStoreSelectionObservable :${storeSelectionState.get()} : ${storeSelection.get()?.id} : $selection : ${inventoryConditionObservable.get()}")
                // These locals feed only the debug log.
                val className = this::class.simpleName
                val notLocked = !hasPendingStoreChange
                val selectedCode = storeObservable.get()?.id
                d("getStoreSelectionObservable :$className:$notLocked && ${selection.g1ImsStoreId6.length > 0} && ${selection.g1ImsStoreId6 != selectedCode}")
                // Reloads only when selection is enabled, no store change is pending, the new id
                // is non-empty and it differs from the current store, for example current X and
                // new A.
                if (storeSelectionState.get() && !hasPendingStoreChange && selection.g1ImsStoreId6.length > 0) {
                    if (selection.g1ImsStoreId6 != storeObservable.get()?.id) loadProducts(true)
                }
                val noStoreSelected = storeSelection.get()?.id.isNullOrEmpty()
                // && binds tighter than ||, so this runs for a first store (none selected, new id
                // A) or a cleared one (empty id), but not when switching from X to A.
                if (noStoreSelected && selection.g1ImsStoreId6.isNotEmpty()||selection.g1ImsStoreId6.isEmpty()) {
                    // A valid code gives STORE_ONLY for a personalized store, otherwise the current
                    // condition or STORE_AND_ONLINE; an empty code gives ONLINE_ONLY.
                    val condition = if(selection.g1ImsStoreId6.isNotEmpty()){
                        if(isPersonalizedStore()){
                            InventoryCondition.STORE_ONLY
                        }else{
                            inventoryCondition ?: InventoryCondition.STORE_AND_ONLINE
                        }
                    }else{
                        InventoryCondition.ONLINE_ONLY
                    }
                    inventoryCondition=condition
                    inventoryConditionObservable.set(condition)
                    // Without a cached condition there is nothing to update.
                    FilterOptionsCache.lastSelectedId = FilterOptionsCache.lastSelectedId?.let { condition.code }
                }
                // The display name falls back to an empty string.
                storeSelection.set(Store2(selection.g1ImsStoreId6, selection.storeDisplayName ?: ""))
                storeObservable.set(Store2(selection.g1ImsStoreId6, selection.storeDisplayName ?: ""))
                activeFiltersVisible.set(hasActiveFilters())
            }
        }

    }
}
