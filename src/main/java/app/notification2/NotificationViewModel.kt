package app.notification2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config.RemoteConfigModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import viewmodel.UseCaseViewModel

/**
 * The forced update screen (ForceUpdateFragment): the update message and the store link from the
 * remote config, the code it shows, and the brightened display that a tap on the code toggles.
 */
class NotificationViewModel(
    val useCase: NotificationUseCase,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {

    /** Whether the code is shown brightened; the layout's tap toggles it, the countdown clears it. */
    @JvmField
    val isLoading: LoadingCounter = LoadingCounter()

    @JvmField
    val message: ObservableField<String> = ObservableField("")

    @JvmField
    val codeValue: ObservableField<String> = ObservableField("")

    @JvmField
    val isBrightenAvailable: ObservableBoolean = ObservableBoolean(false)

    /** The store page the update button opens. */
    @JvmField
    var actionUrl: String? = null

    @JvmField
    val actionEvent: PublishSubject<String> = PublishSubject.create()

    /** The brightened state at each tap: false starts the countdown, true stops it. */
    @JvmField
    val brightnessEvent: PublishSubject<Boolean> = PublishSubject.create()

    /** Emits when no update is required any more. */
    val navigate: PublishSubject<SingletonHolder> = PublishSubject.create()

    val loading: LoadingCounter get() = isLoading

    val loadingSubject: Observable<Boolean> get() = brightnessEvent

    val linkEvent: Observable<String> get() = actionEvent

    /** Loads the remote config and emits it once. */
    fun loadRemoteConfig(): Observable<RemoteConfigModel> {
        useCase.resume()
        return useCase.resultStream().take(1)
    }
}
