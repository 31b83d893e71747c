/*
 * Binding state for the bank agreement screen: the bank name, the terms visibility flag, and two
 * subjects that carry button events to BankAgreementFragment.
 */
package app.payment.bank

import app.auth.AuthViewModel
import app.error.EventType
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class BankPaymentViewModel : AuthViewModel() {

    val bankName = ObservableField<String>()
    /**
     * Starts true; BankAgreementFragment overwrites it in onAttach.
     */
    val termsVisible= ObservableBoolean(true)
    val openTermsBank = PublishSubject.create<EventType>()
    val openBankInputForm = PublishSubject.create<EventType>()
}
