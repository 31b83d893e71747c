/*
 * On OK, refetches the card status and clears deactivateDialogPending.
 */
package app.payment2

class DeactivateOkAction(private val dialog: DeactivateDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.fetchCardStatus()

        dialog.viewModel.deactivateDialogPending = false
    }
}
