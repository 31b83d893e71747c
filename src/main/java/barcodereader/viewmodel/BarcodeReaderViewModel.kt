package barcodereader.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import viewmodel.UseCaseViewModel

class BarcodeReaderViewModel(
    useCase: BarcodeReaderUseCase,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {
    val barcodeReaderUseCase = useCase
    /**
     * These subjects replay their last value, so a new subscriber receives the last error or
     * message again.
     */
    val canContinueSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val errorSubject: BehaviorSubject<SingletonHolder> = BehaviorSubject.create()
    /**
     * Fields start as empty strings so bindings never begin with null.
     */
    val searchQuery: ObservableField<String> = ObservableField("")
    val productName: ObservableField<String> = ObservableField("")
    val productCode: ObservableField<String> = ObservableField("")
    val isSearching: ObservableBoolean = ObservableBoolean(false)
    val isNameVisible: ObservableBoolean = ObservableBoolean(false)
    val isCodeVisible: ObservableBoolean = ObservableBoolean(false)
    val messageSubject: BehaviorSubject<SingletonHolder> = BehaviorSubject.create()


    /**
     * Subscriptions are cleared before the base cleanup runs.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


}
