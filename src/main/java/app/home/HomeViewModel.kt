package app.home

import app.config2.AppConfigBase
import app.config2.SingletonHolder
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeViewModel(
    featureFlagsConfiguration: AppConfigBase,
    val homeRepository: CatalogueActions
) : ViewModel() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The lists' scroll (dy) and the screens' 1 / -1 through selectIndex; a BehaviorSubject replays
     * the latest to new subscribers. selectIndex never updates selectedGenderPosition.
     */
    private val indexSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val errorSubject: PublishSubject<Boolean> = PublishSubject.create()
    var selectedGenderPosition: Int = 0
    val navigationSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val tabBadgeVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /** The lists' scroll: above 0 hides the bottom panel, below 0 shows it. */
    val scrollDirection: Observable<Int> get() = indexSubject
    val keyboardShown: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Clears this model's subscriptions and also disposes homeRepository.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        homeRepository.dispose()
    }

    fun selectIndex(index: Int) {
        indexSubject.onNext(index)
    }

    /** The messages tab shows its badge while there is something unread. */
    fun onMetaDataLoaded(hasUnread: Boolean) {
        tabBadgeVisible.onNext(hasUnread)
    }
}
