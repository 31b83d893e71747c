package app.inbox

/**
 * The retry of a failed banner load: loads the banners again.
 */
class RefreshAction(private val viewModel: InboxViewModel) : () -> Unit {
    override fun invoke() = viewModel.messageBoxUseCase.refresh()
}
