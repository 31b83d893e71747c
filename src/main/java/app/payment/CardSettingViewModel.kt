package app.payment

import androidx.databinding.ObservableBoolean
import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager

class CardSettingViewModel(val manager: PaymentDataManager) : AuthViewModel() {

    val loadingSignal = zp.b_2<EventType>()

    val refreshSignal = zp.b_2<EventType>()

    val closeSignal = zp.b_2<EventType>()

    val retrySignal = zp.b_2<EventType>()

    val navigateSignal = zp.b_2<EventType>()

    val isEditMode = ObservableBoolean(false)

    val isSelectionEnabled = ObservableBoolean(false)

    val isBusy = ObservableBoolean(false)

    fun setEditMode(isEdit: Boolean) {
        // Setting the current mode again returns early, so no loading signal or manager calls are
        // repeated.
        if (isEditMode.get() == isEdit) {
            // skip
            return
        }
        // loading with progress bar
        if (isEdit) {
            loadingSignal.e(EventType.DEFAULT)
        }
        isEditMode.set(isEdit)
        // Terminal auth and QR unlock always take opposite values. Edit mode enables the first and
        // locks the second.
        manager.setTerminalAuthEnabled(isEdit)
        manager.setQrCodeUnlocked(!isEdit)
    }
}
