package dialog

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A two-button screen or dialog: its confirm and cancel taps.
 */
class DialogModel : ViewModel() {
    val confirmClicks: PublishSubject<Unit> = PublishSubject.create()
    val cancelClicks: PublishSubject<Unit> = PublishSubject.create()
}
