package app.account

/**
 * The device an account is linked to, as the linkage screens show it.
 */
data class AccountLinkageModel(val deviceId: String)
