/*
 * Reacts to a linkage flag by comparing it with isUpdatingAccount, the value left by the previous
 * call, and then stores the new flag there.
 */
package app.payment2

import membership.ProvisionState
import androidx.databinding.ObservableBoolean

internal class LinkageHandler(
    private val viewModel: PaymentCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(linkage: Boolean) {
        // On the first call the field is null, so nothing happens apart from creating it below. If
        // it was true and linkage is now false, the session is cleared, the status is set to
        // UNREGISTERED and the device is registered again; each of the three calls is subscribed
        // separately, so their completion order is not fixed. If it was false and linkage is true,
        // payment accounts are fetched; other cases do nothing.
        when (val isUpdatingUi = viewModel.isUpdatingAccount) {
            null -> Unit
            else -> when {
                (isUpdatingUi.get() && (!linkage)) -> {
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
                !(isUpdatingUi.get()) -> {
                    when {
                        linkage ->
                            viewModel.fetchPaymentAccounts()
                    }
                }
            }
        }
        // Must run after the comparison above, which needs the old value.
        when (val isUpdatingUi = viewModel.isUpdatingAccount) {
            null -> ObservableBoolean(linkage).also { viewModel.isUpdatingAccount = it }
            else -> isUpdatingUi.set(linkage)
        }
    }
}
