package app.welcome

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The startup consent screen: the terms check box, the warning shown when continuing without it,
 * and the screen's taps (terms link, skip, continue).
 */
class WelcomeViewModel : ViewModel() {
    val checked = ObservableBoolean(false)
    val warningVisible = ObservableBoolean(false)
    val titleClickEvent: PublishSubject<Unit> = PublishSubject.create()
    val subtitleClickEvent: PublishSubject<Unit> = PublishSubject.create()
    val confirmEvent: PublishSubject<Unit> = PublishSubject.create()
}
