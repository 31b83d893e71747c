package app.home

import androidx.lifecycle.ViewModel
import app.checkout.scan.ScanCart
import app.config2.SingletonHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreModeViewModel(val storeUseCase : ScanCart) : ViewModel() {
    val storeModeEvents = PublishSubject.create<SingletonHolder>()
    /**
     * Set by StoreModeUpdater right before each storeModeEvents emission.
     */
    var isCheckInMode = false
    val disposables = CompositeDisposable()


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // The use case is disposed after this view model's own subscriptions are cleared.
        storeUseCase.dispose()
    }

}
