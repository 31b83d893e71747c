package app.storemode2

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.barcode.scan.BarcodeScanViewModel
import app.injection.Injectable
import app.ui.dialogs.DialogButtonListener
import a2.FlowOps
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class ErrorDialogFragment: DialogFragment(), Injectable {

    companion object {
        val REQUEST_NONE: Int = 0
    }

    enum class ErrorType {
        DEFAULT,
        OFFLINE,
        MAINTENANCE,
        ALREADY_SCAN
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BarcodeScanViewModel

    override fun I(context: Context) {
        super.I(context)
        viewModel = FlowOps.provideViewModel(g0(), viewModelFactory, BarcodeScanViewModel::class.java) as BarcodeScanViewModel
    }

    override fun t0(): Dialog {
        // Missing arguments or key fall back to DEFAULT; a stored name that matches no constant
        // makes valueOf throw.
        val errorType = ErrorType.valueOf(z_3?.getString("ARG_ERROR_TYPE", ErrorType.DEFAULT.name)?: ErrorType.DEFAULT.name)
        // Only OFFLINE gets its own message; DEFAULT, MAINTENANCE and ALREADY_SCAN share the
        // general one.
        val messageId = when (errorType) {
            ErrorType.OFFLINE -> R.string.text_no_network_connection
            else -> R.string.text_app_error_general
        }

        return AlertDialog.Builder(f0(), R.style.CustomDialog).apply {
            // The title is the same for every error type.
            b(R.string.text_error_failed_get_current_store)
            a(messageId)
        }.setPositiveButton( android.R.string.ok, DialogButtonListener(2, this)).create()

    }
}
