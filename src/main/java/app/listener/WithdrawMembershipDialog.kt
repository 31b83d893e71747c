/*
 * Shows a confirm dialog whose Yes and No actions each run the matching constructor action, then
 * dismiss this fragment.
 */
package app.listener

import android.os.Bundle
import android.app.Dialog
import com.dorritor.sg.catalogue.R

class WithdrawMembershipDialog(
  val onClickYesAction : () -> Unit = NoOpActionF,
  val onClickNoAction : () -> Unit = NoOpActionG
) : BaseConfirmDialog() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // cancelable keeps its default of true, and createConfirmDialog supplies the cancel string as
    // the No label.
    return createConfirmDialog(
      R.string.text_503_error_description_1,
      R.string.text_withdraw_from_app_membership_error02,
      R.string.text_try_again,
      YesDismissAction(this),
      NoDismissAction(this)
    )
  }

}
