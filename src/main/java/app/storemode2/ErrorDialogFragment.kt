/*
 * Shows an error alert whose message is chosen from the ARG_ERROR_TYPE argument. The OFFLINE type
 * gets the no-network message, and every other type gets the general error message. The title is
 * fixed. The single OK button has no listener, so it only closes the dialog. The view model is
 * taken from the parent fragment's scope in onAttach.
 */
package app.storemode2

import android.app.Dialog
import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.barcode.scan.BarcodeScanViewModel
import app.injection.Injectable
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class ErrorDialogFragment: DialogFragment(), Injectable {

    companion object {
        val REQUEST_NONE: Int = 0
    }

    /**
     * MAINTENANCE, ALREADY_SCAN and DEFAULT all fall into the else branch of the message choice.
     */
    enum class ErrorType {
        DEFAULT,
        OFFLINE,
        MAINTENANCE,
        ALREADY_SCAN
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BarcodeScanViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[BarcodeScanViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing bundle or key falls back to DEFAULT. A string that names no constant makes
        // valueOf throw IllegalArgumentException.
        val errorType = ErrorType.valueOf(arguments?.getString("ARG_ERROR_TYPE", ErrorType.DEFAULT.name)?: ErrorType.DEFAULT.name)
        val messageId = when (errorType) {
            ErrorType.OFFLINE -> R.string.text_no_network_connection
            else -> R.string.text_app_error_general
        }

        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
            setTitle(R.string.text_error_failed_get_current_store)
            setMessage(messageId)
        }.setPositiveButton( android.R.string.ok, null).create()

    }
}
