package barcodereader.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import app.catalogue.model2.ErrorData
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

    // The maintenance screen (MaintenanceModeFragment) and its layout read the view model under
    // these names: the maintenance text and URL, the countdown toggled by a tap, the end of the
    // maintenance.
    val useCase: BarcodeReaderUseCase get() = barcodeReaderUseCase

    val compositeDisposable get() = disposables

    fun errors(): Observable<ErrorData> = observeErrorData()

    /** Whether the countdown runs; the layout's tap toggles it, the countdown's end clears it. */
    val loading: ObservableBoolean = ObservableBoolean(false)

    /** The loading value at each tap: false starts the countdown, true stops it. */
    val refreshRelay: PublishSubject<Boolean> = PublishSubject.create()

    val progressShown: Observable<Boolean> get() = refreshRelay

    /** Emits when maintenance is over. */
    val finished: Observable<SingletonHolder> get() = errorSubject

    /** Emits when the maintenance URL is tapped. */
    val openUri: Observable<SingletonHolder> get() = messageSubject

    val urlText: ObservableField<String> get() = productCode
}
