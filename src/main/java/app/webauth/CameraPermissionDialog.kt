/*
 * Shows an alert saying that camera access is prohibited. The OK and Cancel buttons are wired to
 * click handlers that are given this fragment. Cancelling the dialog by back press or an outside
 * touch runs onDismissCallback.
 */
package app.webauth

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.payment.bank.DialogClickHandler
import app.listener.FragmentClickListener
import com.dorritor.sg.catalogue.R

internal class CameraPermissionDialog(
    val onCancelCallback: () -> Unit,
    val onDismissCallback: () -> Unit,
) : DialogFragment() {
    /**
     * The fragment manager recreates fragments through this no-argument constructor. A dialog
     * recreated this way has empty callbacks instead of the original ones.
     */
    constructor() : this({}, {})

    override fun onCancel(dialog: DialogInterface) {
        onDismissCallback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(this.requireContext(), R.style.CustomDialog)
            .setTitle(R.string.text_camera)
            .setMessage(R.string.text_prohibited_camera_access)
            .setPositiveButton(R.string.text_ok, FragmentClickListener(1, this))
            .setNegativeButton(R.string.text_cancel, DialogClickHandler(1, this))
            .create()

    internal companion object {
        const val REQUEST_CODE: Int = 0
    }
}
