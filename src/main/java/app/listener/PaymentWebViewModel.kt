/*
 * Holds the web page state bound by the fragment's layout: an observable URL, a title and
 * start-button visibility, plus a subject that carries start-button clicks to the fragment.
 */
package app.listener

import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class PaymentWebViewModel(val manager: PaymentDataManager) : AuthViewModel() {
    val url = ObservableField<String>("")
    val title = ObservableField<String>("")
    val showStartButton = ObservableBoolean(false)
    val clickSubject = PublishSubject.create<EventType>()
}
