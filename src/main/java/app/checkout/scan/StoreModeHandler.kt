/*
 * Sets the view model's last refresh time from a store mode, then either requests membership or
 * schedules a refresh timer.
 */
package app.checkout.scan

import com.quamenix.data.preferences.entity.StoreMode
import app.config2.SingletonHolder

internal class StoreModeHandler(
    private val viewModel: PersonalCheckoutViewModel,
    private val storeId: String,
    private val storeCode: String
) : (StoreMode) -> Unit {
    override fun invoke(mode: StoreMode) {
        // A zero start time falls back to the store mode the use case returns for this store id
        // and code, and emits membershipRequired instead of scheduling a timer.
        if (mode.startTime == 0L) {
            viewModel.lastRefreshTime =
                viewModel.storeModeUseCase.getStoreMode(storeId, storeCode).startTime
            viewModel.membershipRequired.onNext(SingletonHolder.INSTANCE)
        } else {
            viewModel.lastRefreshTime = mode.startTime
            viewModel.scheduleRefreshTimer()
        }
    }
}
