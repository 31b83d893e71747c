/*
 * View model state for the force-update store screen: bindable data, loading and retry flags, plus
 * publish subjects for one-off events.
 */
package app.forceupdate.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler
import app.store.detail.StoreDetailModel
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class ForceUpdateViewModel(
    val useCase: ForceUpdateUseCase,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
): UseCaseViewModel(useCase) {
    /**
     * Null until DataLoadedHandler sets it; IsDataMissingPredicate and LoadingStateCallback treat
     * null as nothing loaded.
     */
    val dataState: ObservableField<StoreDetailModel> = ObservableField()
    val loadingShown: ObservableBoolean = ObservableBoolean(false)
    val retryShown: ObservableBoolean = ObservableBoolean(false)
    /**
     * PublishSubjects deliver only to current subscribers and replay nothing to later ones.
     */
    val errorMessage = PublishSubject.create<String>()
    val linkEvent = PublishSubject.create<String>()
    val openTel = PublishSubject.create<String>()
    val openRoute = PublishSubject.create<String>()

    // The store detail binding reads the loading counter as its progress flag.
    val progressShown: ObservableBoolean get() = loadingCounter
}
