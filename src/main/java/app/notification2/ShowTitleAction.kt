package app.notification2

/** Shows the code; the brightened display is offered once there is one. */
class ShowTitleAction(private val viewModel: NotificationViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.codeValue.set(code)
        viewModel.isBrightenAvailable.set(code.isNotEmpty())
    }
}
