package app.listener

/** The action to perform when the user clicks No; runs the dialog's No action and dismisses it. */
class NoDismissAction(private val dialog: WithdrawMembershipDialog) : () -> Unit {
  override fun invoke() {
    // The dialog's No action runs before s0(false, false) is called.
    dialog.onClickNoAction()
    dialog.dismiss()
  }
}
