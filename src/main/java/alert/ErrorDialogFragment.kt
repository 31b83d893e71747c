package alert

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DialogClickListener

/**
 * Error dialog built from its arguments: "title" and "message" string ids, and "positive_label" /
 * "negative_label" for the buttons (a button shows only with its label). The buttons dismiss it
 * and report "positive_listener" / "negative_listener" to the caller's fragment result listeners.
 */
class ErrorDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        args.getInt("title").takeIf { it != 0 }?.let { builder.setTitle(it) }
        args.getInt("message").takeIf { it != 0 }?.let { builder.setMessage(it) }
        args.getInt("positive_label").takeIf { it != 0 }?.let { builder.setPositiveButton(it, null) }
        args.getInt("negative_label").takeIf { it != 0 }?.let { builder.setNegativeButton(it, null) }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as? AlertDialog ?: return
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(DialogClickListener(2, this))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(ActionClickListener(3, this))
    }
}
