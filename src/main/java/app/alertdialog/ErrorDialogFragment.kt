package app.alertdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

/**
 * A message dialog built from its arguments: string resources under "title", "message",
 * "positive_label" and "negative_label" (a button shows only when its label is given). Its answers
 * go back as fragment results to the manager that shows it: "positive_listener",
 * "negative_listener", and "dismiss_listener" however it closes.
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
            args.getInt("title").takeIf { it != 0 }?.let { setTitle(it) }
            args.getInt("message").takeIf { it != 0 }?.let { setMessage(it) }
            args.getInt("positive_label").takeIf { it != 0 }?.let {
                setPositiveButton(it) { _, _ -> parentFragmentManager.setFragmentResult("positive_listener", Bundle()) }
            }
            args.getInt("negative_label").takeIf { it != 0 }?.let {
                setNegativeButton(it) { _, _ -> parentFragmentManager.setFragmentResult("negative_listener", Bundle()) }
            }
        }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.setFragmentResult("dismiss_listener", Bundle())
        }
    }
}
