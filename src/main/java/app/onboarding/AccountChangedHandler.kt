package app.onboarding

import app.session.PaymentAccountSettingModel

/** Offers the device change when the linked pay account belongs to another device. */
class AccountChangedHandler(private val viewModel: SmsAuthViewModel) : (PaymentAccountSettingModel) -> Unit {
    override fun invoke(account: PaymentAccountSettingModel) {
        val deviceId = account.deviceId
        if (deviceId.isNotEmpty() && deviceId != viewModel.manager.deviceId()) {
            viewModel.showDeviceChangeDialog.onNext(true)
        }
    }
}
