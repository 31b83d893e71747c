package app.home

import app.config2.AppConfigBase
import app.config2.SingletonHolder
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeViewModel(
    featureFlagsConfiguration: AppConfigBase,
    private val homeUseCase: CatalogueActions
) : ViewModel() {
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest index to new subscribers. selectIndex never updates
     * selectedIndex, so the two can differ.
     */
    private val indexSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val errorSubject: PublishSubject<Boolean> = PublishSubject.create()
    var selectedIndex: Int = 0
    val navigationSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Clears this model's subscriptions and also disposes homeUseCase.
     */
    override fun onCleared() {
        disposable.clear()
        homeUseCase.dispose()
    }

    fun selectIndex(index: Int) {
        indexSubject.onNext(index)
    }
}
