package app.inbox

/**
 * Opening the message box with unread pushes clears their count and their notifications.
 */
class UnreadMessageHandler(private val viewModel: InboxViewModel) : (Int) -> Unit {
    override fun invoke(unreadCount: Int) {
        if (unreadCount > 0) {
            viewModel.messageBoxUseCase.clearUnreadMessages()
            viewModel.onOpenAccount.onNext(Unit)
        }
    }
}
