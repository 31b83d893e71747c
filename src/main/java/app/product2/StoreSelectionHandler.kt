package app.product2

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2.InventoryCondition
import app.product2.ProductFilter.StoreKey
import storeselection.StoreSelection
import timber.log.Timber
import v4.StoreCodes

// ─── Free handler functions for ProductListViewModel lambdas ───────────────
/** Handles store selection state changes with extracted business logic. */
class StoreSelectionHandler(
    val storeSelectionState: ObservableBoolean,
    val productViewModel: ProductListViewModel
) : Function1<StoreSelection, Unit> {
    override fun invoke(selection: StoreSelection) {
        with(Timber.Forest) {
            with(productViewModel) {
                a("getStoreSelectionObservable :${storeSelectionState.get()} : ${storeSelection.get()?.code} : $selection : ${keyPayload.get()}")
                val className = this::class.simpleName
                val notLocked = !storeSelectionLocked.get()
                val selectedCode = selectedStore.get()?.code
                a("getStoreSelectionObservable :$className:$notLocked && ${selection.code.length > 0} && ${selection.code != selectedCode}")
                // A reload happens only when selection is enabled and not locked, the code is
                // non-empty, and it differs from the selected store.
                if (storeSelectionState.get() && !storeSelectionLocked.get() && selection.code.length > 0) {
                    if (selection.code != selectedStore.get()?.code) reloadProducts(true)
                }
                val noStoreSelected = storeSelection.get()?.code.isNullOrEmpty()
                // && binds tighter than ||, so this runs when no store is chosen and the code is
                // valid, or whenever the code is empty.
                if (noStoreSelected && StoreCodes.isValid(selection.code)||selection.code.isEmpty()) {
                    // A valid code gives STORE_ONLY for a material store, otherwise the current
                    // condition or STORE_AND_ONLINE; an empty code gives ONLINE_ONLY.
                    val inventoryCondition = if(StoreCodes.isValid(selection.code)){
                        if(isMaterialStore()){
                            InventoryCondition.STORE_ONLY
                        }else{
                            mCondition ?: InventoryCondition.STORE_AND_ONLINE
                        }
                    }else{
                        InventoryCondition.ONLINE_ONLY
                    }
                    mCondition=inventoryCondition
                    keyPayload.set(inventoryCondition)
                    // A null currentFilter stays null.
                    currentFilter= currentFilter?.let { ProductFilter.copyWith(it, StoreKey(selection.code, selection.name ?: ""), inventoryCondition) }
                }
                // These updates come after the checks above, so those compared against the
                // previous store; a null name is stored as "".
                storeSelection.set(StoreKey(selection.code, selection.name ?: ""))
                storeModeEnabled.set(isStoreSelected())
                storeModeChanges.onNext(isStoreSelected())
                selectedStore.set(StoreKey(selection.code, selection.name ?: ""))
            }
        }

    }
}
