package app.payment

/** The confirm dialog's yes: the withdrawal is carried out. */
class LoadDetailsAction(val owner: WithdrawalConfirmDialog) : () -> Unit {
    override fun invoke() {
        owner.viewModel.withdraw()
    }
}
