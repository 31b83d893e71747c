package viewmodel

import util.DrawableUtils
import io.reactivex.rxjava3.core.Observable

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
        // Ignored while isRapidClick reports true, so the query and counter stay unchanged.
        if (DrawableUtils.isRapidClick()) return
        clearQuery()
        iqUseCase.incrementIqCounter()
    }

    fun onOpen() {
        if (DrawableUtils.isRapidClick()) return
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

    @JvmName("getQueryText")
    fun getQuery(): String {
        return query.value ?: throw IllegalStateException("Required value was null.")
    }

    /** Whether the chat button shows: the chat button's layout binds it as [loading]. */
    val iqButtonVisible: ObservableField<Boolean> get() = loading

    /** The text of the chat bubble over the button; an empty text removes the bubble. */
    val ixtaVoUrl: Observable<String> get() = query

    /** Emits each time the chat is opened. */
    val ixtaVoOpenEvent: Observable<NavigationEvent> get() = navigation.filter { it == NavigationEvent.Open }

    /** Hides the chat button and its bubble. */
    fun hideIxtaVoButton() {
        iqButtonVisible.set(false)
        dismissed.onNext(false)
        clearQuery()
    }

    sealed class NavigationEvent {

        object Open : NavigationEvent()
        object Dismiss : NavigationEvent()

    }

}
