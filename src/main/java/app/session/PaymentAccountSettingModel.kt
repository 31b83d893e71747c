package app.session

/**
 * Carries only the device id; it holds no other account setting.
 */
data class PaymentAccountSettingModel(
    val deviceId: String
)
