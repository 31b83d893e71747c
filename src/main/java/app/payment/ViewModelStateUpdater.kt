/*
 * Copies the terminal auth flag into deviceLockSelected when the two differ, setting
 * bioauthSucceeded first.
 */
package app.payment

class ViewModelStateUpdater(
    private val viewModel: BioauthViewModel
) :  (Int) -> Unit {
    override fun invoke(count: Int) {
        val enabled = viewModel.paymentDataManager.isTerminalAuthEnabled
        val biometricEnabled = viewModel.deviceLockSelected
        // Nothing is written when they already match.
        if(biometricEnabled.get() != enabled) {
            viewModel.bioauthSucceeded.set(true)
            biometricEnabled.set(enabled)
        }
    }
}
