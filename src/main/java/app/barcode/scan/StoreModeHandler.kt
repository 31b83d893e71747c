/*
 * Emits the store id and name only when the store mode's start time is positive; a zero or
 * negative start time emits nothing.
 */
package app.barcode.scan

import com.quamenix.data.preferences.entity.StoreMode

class StoreModeHandler(
        private val viewModel: BarcodeScanViewModel
) : (StoreMode) -> Unit by { storeMode: StoreMode ->
    if (storeMode.startTime > 0) {
        viewModel.storeInfoSubject.onNext(storeMode.storeId to storeMode.storeName)
    }
}
