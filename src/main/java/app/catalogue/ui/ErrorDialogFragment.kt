/*
 * Builds a fixed general-error alert with title, message and an OK button that dismisses it,
 * themed by CustomDialog.
 */
package app.catalogue.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

class ErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog)
            .setTitle(R.string.text_error)
            .setMessage(R.string.text_app_error_general)
            .setPositiveButton(R.string.text_ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        /**
         * Exposed for callers; nothing in this class reads it.
         */
        const val CLASS_ID = 0
    }
}
