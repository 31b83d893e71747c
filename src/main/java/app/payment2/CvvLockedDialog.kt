/*
 * Error dialog with a single OK button, which createYesOnlyDialog builds from the
 * cvv_input_5_times error strings. OK runs NoOpActionB.
 */
package app.payment2

import android.app.Dialog
import android.os.Bundle
import com.dorritor.sg.catalogue.R
import app.listener.BaseConfirmDialog
import app.listener.NoOpActionB

class CvvLockedDialog : BaseConfirmDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createYesOnlyDialog(
            title = R.string.text_selnolin_error_title,
            message = R.string.text_selnolin_error_cvv_input_5_times_description,
            okButtonText = R.string.text_ok,
            onClickYesAction = NoOpActionB
        )
}
