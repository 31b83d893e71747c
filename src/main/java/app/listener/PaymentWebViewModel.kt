package app.listener

import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager

/**
 * Fields start empty or false until PaymentWebFragment fills them in onAttach.
 */
class PaymentWebViewModel(val manager: PaymentDataManager) : AuthViewModel() {
    val url = c1.o_2<String>("")
    val title = c1.o_2<String>("")
    val showStartButton = c1.n_2(false)
    val clickSubject = zp.b_2<EventType>()
}
