/*
 * Shows a one-button dialog for a code that does not match; its confirm button runs NoOpActionB.
 */
package app.onboarding

import android.os.Bundle
import app.listener.BaseConfirmDialog
import app.listener.NoOpActionB
import com.dorritor.sg.catalogue.R

class SmsCodeMismatchDialogFragment : BaseConfirmDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = createYesOnlyDialog(
        R.string.text_selnolin_error_title,
        R.string.text_selnolin_error_sms_authentication_code_disagreement,
        onClickYesAction = NoOpActionB,
        okButtonText = R.string.text_ok
    )
}
