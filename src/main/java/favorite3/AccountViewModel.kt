/*
 * Holds the account use case together with event subjects and two observable flags that a bound
 * view can watch. Both flags start false.
 */
package favorite3

import androidx.databinding.ObservableBoolean
import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountViewModel constructor(val useCase: AccountUseCase) : UseCaseViewModel(useCase) {
    val errorEvents = PublishSubject.create<SingletonHolder>()
    val successEvents = PublishSubject.create<SingletonHolder>()
    val navigationEvents = PublishSubject.create<SingletonHolder>()
    val loadingState: ObservableBoolean = ObservableBoolean(false)
    val refreshState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Disposes the inherited subscriptions before the base clean-up runs.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
