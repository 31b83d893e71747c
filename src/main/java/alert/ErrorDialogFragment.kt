package alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DialogClickListener
import com.dorritor.sg.catalogue.R
import v4.CatalogueUtils

/**
 * A message dialog built from its arguments: "title" and "message" string resources, and the labels
 * "positive_label" and "negative_label" of the buttons it shows. Its buttons answer the caller's
 * fragment results "positive_listener" and "negative_listener"; closing it answers
 * "dismiss_listener".
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
            args.getInt("title").takeIf { it != 0 }?.let { setTitle(it) }
            args.getInt("message").takeIf { it != 0 }?.let { setMessage(it) }
            args.getInt("positive_label").takeIf { it != 0 }?.let { setPositiveButton(it, null) }
            args.getInt("negative_label").takeIf { it != 0 }?.let { setNegativeButton(it, null) }
        }.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(DialogClickListener(2, this))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener(ActionClickListener(3, this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CatalogueUtils.sendFragmentResult(Bundle(0), this, "dismiss_listener")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
