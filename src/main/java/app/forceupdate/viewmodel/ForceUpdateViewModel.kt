package app.forceupdate.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cp.o_2
import app.store.detail.StoreDetailModel
import viewmodel.UseCaseViewModel

class ForceUpdateViewModel(
    val useCase: ForceUpdateUseCase,
    val observeOnScheduler: o_2,
    val subscribeOnScheduler: o_2
): UseCaseViewModel(useCase) {
    /**
     * Null until a StoreDetailModel is loaded. The loading and retry logic both check it.
     */
    val dataState: ObservableField<StoreDetailModel> = ObservableField()
    /**
     * Both flags start hidden.
     */
    val loadingShown: ObservableBoolean = ObservableBoolean(false)
    val retryShown: ObservableBoolean = ObservableBoolean(false)
    val errorMessage = zp.b_2<String>()
    val linkEvent = zp.b_2<String>()
}
