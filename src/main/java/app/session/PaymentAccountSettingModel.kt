package app.session

import account.AccountSettingModel

/**
 * The account settings as the pay screens read them (only the device id). The same model the
 * account linkage maps to (account.AccountSettingModel), under the name the pay code gives it: a
 * separate class here made the pay screens' linkage subscriptions fail on the cast.
 */
typealias PaymentAccountSettingModel = AccountSettingModel
