/*
 * Holds the card settings screen's event subjects and observable flags, and switches its edit
 * mode. Each change of mode is passed on to the manager, keeping terminal auth and QR code
 * unlocking in step with it.
 */
package app.payment

import androidx.databinding.ObservableBoolean
import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager
import io.reactivex.rxjava3.subjects.PublishSubject

class CardSettingViewModel(val manager: PaymentDataManager) : AuthViewModel() {

    val loadingSignal = PublishSubject.create<EventType>()

    val refreshSignal = PublishSubject.create<EventType>()

    val closeSignal = PublishSubject.create<EventType>()

    val retrySignal = PublishSubject.create<EventType>()

    val navigateSignal = PublishSubject.create<EventType>()

    val isEditMode = ObservableBoolean(false)

    val isSelectionEnabled = ObservableBoolean(false)

    val isBusy = ObservableBoolean(false)

    fun setEditMode(isEdit: Boolean) {
        // A call with the current mode returns here, so the loading signal and manager calls are
        // not repeated.
        if (isEditMode.get() == isEdit) {
            // skip
            return
        }
        // loading with progress bar
        if (isEdit) {
            loadingSignal.onNext(EventType.DEFAULT)
        }
        isEditMode.set(isEdit)
        // Edit mode turns terminal auth on and QR code unlocking off; leaving edit mode reverses
        // both.
        manager.setTerminalAuthEnabled(isEdit)
        manager.setQrCodeUnlocked(!isEdit)
    }
}
