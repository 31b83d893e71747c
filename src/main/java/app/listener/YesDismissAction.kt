package app.listener

/** The action to perform when the user clicks Yes; runs the dialog's Yes action and dismisses it. */
class YesDismissAction(private val dialog: WithdrawMembershipDialog) : () -> Unit {
  override fun invoke() {
    // The dialog's Yes action runs before s0(false, false) is called.
    dialog.onClickYesAction()
    dialog.dismiss()
  }
}
