/*
 * On invoke, has the owner fragment's view model observe payment status.
 */
package app.storemode2

internal class RefreshAction(
    private val owner: StoreModeFragment
) : () -> Unit {

    override fun invoke() {
        owner.viewModel.observePaymentStatus()
    }


}
