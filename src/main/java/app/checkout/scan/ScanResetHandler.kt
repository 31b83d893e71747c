package app.checkout.scan

import event.Signal

internal class ScanResetHandler(private val viewModel: PersonalCheckoutViewModel) : (Signal) -> Unit {
    override fun invoke(flag: Signal) {
        // The Signal is ignored; any earlier pending action is replaced.
        viewModel.pendingAction = androidx.activity.k_2(17, viewModel)
    }
}
