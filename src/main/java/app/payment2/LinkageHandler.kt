package app.payment2

import membership.ProvisionState
import state.BooleanFlag

private class LinkageHandler(
    private val viewModel: PaymentCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(linkage: Boolean) {
        // A null flag means the first call: nothing runs here, and the flag is created below.
        when (val isUpdatingUi = viewModel.isUpdatingAccount) {
            null -> Unit
            else -> when {
                (isUpdatingUi.value && (!linkage)) -> {
                    with(viewModel) {
                        compositeDisposable.apply {
                            paymentDataManager
                                .clearSession(false)
                                .subscribe()
                                .also { disposable -> add(disposable) }

                            paymentDataManager
                                .updatePaymentStatus(ProvisionState.UNREGISTERED)
                                .subscribe()
                                .also { disposable -> add(disposable) }

                            paymentDataManager
                                .registerDevice("", true)
                                .subscribe()
                                .also { disposable -> add(disposable) }
                        }
                    }
                }
                // When not updating, accounts are fetched only when linked.
                !(isUpdatingUi.value) -> {
                    when {
                        linkage ->
                            viewModel.fetchPaymentAccounts()
                    }
                }
            }
        }
        // Stores this linkage as the flag the next call compares against.
        when (val isUpdatingUi = viewModel.isUpdatingAccount) {
            null -> BooleanFlag(linkage).also { viewModel.isUpdatingAccount = it }
            else -> isUpdatingUi.set(linkage)
        }
    }
}
