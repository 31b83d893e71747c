/*
 * Holds the dependencies and state that the fragment and its mappers share. The two
 * PublishSubjects carry results from background chains to the fragment, delivering only to
 * subscribers present at emission.
 */
package dpay

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import app.auth.AuthViewModel
import app.payment3.PaymentDataManager
import app.payment3.TokenApiHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class DocomoRegistrationViewModel(
    val docomoDataManager: TokenApiHolder,
    @JvmField
    val paymentDataManager: PaymentDataManager) : AuthViewModel() {

  val url = ObservableField("")
  val title = ObservableField("")
  val headers: ObservableArrayMap<String, String> = ObservableArrayMap<String, String>()
  val authorizationCodeSubject = PublishSubject.create<String>()
  @JvmField
  val completedSubject = PublishSubject.create<Boolean>()
  var docomoSpecifiedParam: String? = null

}
