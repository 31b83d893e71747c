package app.payment2

class AddDisposableAction(private var fragment: ModelChangeNewDialog) : () -> Unit {
    override fun invoke() {
        // The view model is read when invoked. The value from enableAccount(true).subscribe() is handed to
        // disposables.
        fragment.viewModel.disposables.add(
            fragment.viewModel.paymentDataManager.enableAccount(true).subscribe()
        )
    }
}
