package favorite3

import androidx.databinding.ObservableBoolean
import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel

class AccountViewModel constructor(val useCase: AccountUseCase) : UseCaseViewModel(useCase) {
    val errorEvents = zp.b_2<SingletonHolder>()
    val successEvents = zp.b_2<SingletonHolder>()
    val navigationEvents = zp.b_2<SingletonHolder>()
    /**
     * Both flags start false, and stay false until something sets them.
     */
    val loadingState: ObservableBoolean = ObservableBoolean(false)
    val refreshState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Order kept: the disposables step runs before the base class's own cleanup.
     */
    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
