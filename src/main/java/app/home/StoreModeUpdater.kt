/*
 * Sets check-in mode from a store mode, then signals listeners through storeModeEvents.
 */
package app.home

import app.config2.SingletonHolder
import com.quamenix.data.preferences.entity.StoreMode

class StoreModeUpdater(private val viewModel: StoreModeViewModel) : (StoreMode) -> Unit {
    override fun invoke(storeMode: StoreMode) {
        // A start time above zero means check-in mode; zero or negative clears it.
        viewModel.isCheckInMode = storeMode.startTime > 0
        viewModel.storeModeEvents.onNext(SingletonHolder.INSTANCE)
    }
}
