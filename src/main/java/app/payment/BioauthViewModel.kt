package app.payment

import androidx.databinding.ObservableBoolean
import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * The pay settings screen: device authentication for pay on or off, and the inquiry, help and
 * withdrawal rows.
 */
class BioauthViewModel @Inject constructor(val paymentDataManager: PaymentDataManager) : AuthViewModel() {
    /** True while at least one payment method is registered. */
    @JvmField
    val hasCards = ObservableBoolean(false)
    /** The device authentication switch. */
    @JvmField
    val deviceLockSelected = ObservableBoolean(false)
    /** Set before the switch is moved by code, so that its listener lets that one change pass. */
    @JvmField
    val bioauthSucceeded = ObservableBoolean(false)

    val bioauthAvailableEvent = PublishSubject.create<EventType>()
    @JvmField
    val bioauthRequestEvent = PublishSubject.create<EventType>()
    @JvmField
    val inquiryEvent = PublishSubject.create<EventType>()
    @JvmField
    val helpEvent = PublishSubject.create<EventType>()
    @JvmField
    val withdrawEvent = PublishSubject.create<EventType>()

    /** Stores device authentication as on or off; turning it on is announced. */
    fun updateBioauth(isVisible: Boolean) {
        paymentDataManager.setTerminalAuthEnabled(isVisible)
        deviceLockSelected.set(isVisible)
        if (isVisible) {
            bioauthAvailableEvent.onNext(EventType.DEFAULT)
        }
    }
}
