/*
 * On OK, refetches the card status and clears modelChangeDialogPending.
 */
package app.payment2

class ModelChangeOldOkAction(private val dialog: ModelChangeOldDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.fetchCardStatus()

        dialog.viewModel.modelChangeDialogPending = false
    }
}
