/*
 * Holds the subject that carries deposit type picks from dialog to form.
 */
package app.payment.bank

import app.auth.AuthViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DepositTypeViewModel : AuthViewModel() {
    val selectDepositType = BehaviorSubject.create<DepositType>()
}
