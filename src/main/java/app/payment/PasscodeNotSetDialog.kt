/*
 * Alert dialog telling the user that no passcode is set. It offers a cancel button and a
 * passcode-setting button.
 */
package app.payment

import android.os.Bundle
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.listener.ViewModelClickListener
import com.dorritor.sg.catalogue.R

class PasscodeNotSetDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), com.appsflyer.R.style.Theme_AppCompat_Light_Dialog).run {
            setTitle(R.string.text_selnolin_error_da_passcode_not_set_title)
            setMessage(R.string.text_selnolin_error_da_passcode_not_set_description)
            // A null listener still closes the dialog, because AlertDialog dismisses on a button
            // press.
            setNegativeButton(R.string.text_app_update_dialog_cancel, null)
            // The labelled this passes the fragment rather than the builder that run makes the
            // receiver here.
            setPositiveButton(R.string.text_selnolin_passcode_setting, ViewModelClickListener(1, this@PasscodeNotSetDialog))
            create()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
