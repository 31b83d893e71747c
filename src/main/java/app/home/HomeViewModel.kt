package app.home

import app.config2.AppConfigBase
import app.config2.SingletonHolder
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeViewModel(
    featureFlagsConfiguration: AppConfigBase,
    @JvmField val homeUseCase: CatalogueActions
) : ViewModel() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest index to new subscribers. selectIndex never updates
     * selectedIndex, so the two can differ.
     */
    private val indexSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val errorSubject: PublishSubject<Boolean> = PublishSubject.create()
    var selectedIndex: Int = 0
    val navigationSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val tabBadgeVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /** The home tabs' scroll: above 0 hides the bottom panel, below 0 shows it. */
    val scrollDirection: PublishSubject<Int> = PublishSubject.create()
    val keyboardShown: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Clears this model's subscriptions and also disposes homeUseCase.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        homeUseCase.dispose()
    }

    fun selectIndex(index: Int) {
        indexSubject.onNext(index)
    }
}
