package app.barcode.scan

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import viewmodel.UseCaseViewModel

/**
 * The view model of the code input screen: the code typed, the scan history, the entry picked from
 * it and the answer to a search.
 */
class BarcodeHistoryViewModel(
    @JvmField
    val scanUseCase: BarcodeScanUseCase,
    @JvmField
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val subscribeOnScheduler: Scheduler,
    val observeOnScheduler: Scheduler
) : UseCaseViewModel(scanUseCase) {

    /** Subscriptions that live as long as this view model, not the screen's view. */
    val compositeDisposable = CompositeDisposable()

    /** The code in the input field. */
    val inputCode = ObservableField("")

    /** The code as last typed, and whether the field holds any text (it shows the clear button). */
    @JvmField
    var lastBarcode: String = ""
    @JvmField
    val loadingState = ObservableBoolean(false)

    /** The scan history as the screen lists it. */
    val histories: BehaviorSubject<List<BarcodeHistoryItem>> = BehaviorSubject.createDefault(emptyList())

    /** The product a typed code found, to open it. */
    val historySubject: PublishSubject<BarcodeHistoryItem> = PublishSubject.create()

    init {
        // Each product the lookup finds (and puts in the scan history) is the one to open.
        compositeDisposable.add(scanUseCase.scanResults().map { BarcodeHistoryMapper(this)(listOf(it)).first() }
            .subscribe { historySubject.onNext(it) })
    }

    /** A typed code was sent to be looked up. */
    @JvmField
    val productSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    /** Looks the typed code up, as a barcode; a blank field sends nothing. */
    fun search() {
        val code = inputCode.get()?.trim().orEmpty()
        if (code.isEmpty()) return
        scanUseCase.scanBarcode(code)
        productSubject.onNext(SingletonHolder.INSTANCE)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
