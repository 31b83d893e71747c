/*
 * Shows a notice dialog whose title and message travel in the fragment's arguments, closed with
 * OK.
 */
package notice

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** A notice from the home screen: its title and message, closed with OK. */
class NoticeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        fun newInstance(title: String, message: String) = NoticeDialogFragment().apply {
            // The keys must match the ones onCreateDialog reads; requireArguments throws if the
            // fragment has no arguments.
            arguments = bundleOf("title" to title, "message" to message)
        }
    }
}
