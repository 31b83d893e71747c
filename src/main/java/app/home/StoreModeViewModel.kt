package app.home

import androidx.lifecycle.ViewModel
import app.checkout.scan.ScanCart
import app.config2.SingletonHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import subjects.Subject

class StoreModeViewModel(private val storeModeUseCase : ScanCart) : ViewModel() {
    val storeModeEvents = Subject.create<SingletonHolder>()
    /**
     * Set by StoreModeUpdater right before each storeModeEvents emission.
     */
    var isStoreOpen = false
    private val disposables = CompositeDisposable()


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // The use case is disposed after this view model's own subscriptions are cleared.
        storeModeUseCase.dispose()
    }

}
