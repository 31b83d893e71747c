package cardregistration

import app.error.EventType

/**
 * Emits the show error dialog event on the card registration view model.
 */
internal class RetryRegisterAction(
    private val viewModel: CardRegisterErrorDialog
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModel.showErrorDialogEvents.onNext(EventType)
    }
}
