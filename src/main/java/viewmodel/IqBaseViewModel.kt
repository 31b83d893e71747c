package viewmodel

import ad.DrawableUtils

import androidx.databinding.ObservableField

import app.catalogue.model2.ViewModelContract
import app.config2.SingletonHolder
import app.ixtavo.IxtaVoUseCase
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class IqBaseViewModel(
    useCase: ViewModelContract,
    val iqUseCase: IxtaVoUseCase
) : UseCaseViewModel(useCase) {

    @JvmField
    val loading = ObservableField<Boolean>(false)
    val dismissed = PublishSubject.create<Boolean>()
    val navigation = PublishSubject.create<NavigationEvent>()
    val query: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    var barcode: String = ""
    var extra: String = ""

    val messages = PublishSubject.create<SingletonHolder>()

    fun onRetry() {
        // Ignored while isClickBlocked reports true, so the query and counter stay unchanged.
        if (DrawableUtils.isClickBlocked()) return
        clearQuery()
        iqUseCase.incrementIqCounter()
    }

    fun onOpen() {
        if (DrawableUtils.isClickBlocked()) return
        navigation.onNext(NavigationEvent.Open)
    }

    fun onQueryChanged(query: String?) {
        // Null input clears the query rather than storing null.
        if (query == null) {
            clearQuery()
            return
        }
        // While speech may not be shown, any text clears the query instead.
        if (!iqUseCase.canShowIqSpeech()) { clearQuery(); return }
        this.query.onNext(query)
    }

    fun clearQuery() {
        query.onNext("")
    }

    fun getQuery(): String {
        return query.value ?: throw IllegalStateException("Required value was null.")
    }

    sealed class NavigationEvent {

        object Open : NavigationEvent()
        object Dismiss : NavigationEvent()

    }

}
