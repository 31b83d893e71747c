/*
 * Shows a permission rationale whose view model emits confirm and dismiss events: a confirm
 * launches the system request for the type's permissions, and a dismiss reports a cancel. The
 * arguments from newInstance are read in onCreate, so type is set before onCreateView binds it.
 * Each result ends in close, which dismisses the dialog form or pops the screen form. The view's
 * subscriptions are cleared in onDestroyView.
 */
package app.permission

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import app.config2.ThrottledStateSource
import app.databinding.ConfirmDialogBinding
import app.injection.Injectable
import app.injection.ViewModelFactory
import app.navigation.AppNavigator
import app.permissions.PermissionDialogViewModel
import app.permissions.PermissionRationaleType
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Tells why a permission is needed before the system asks for it: as a dialog with a reject
 * button ("display_type_dialog"), or as a screen on the tab stack with a toolbar
 * ("display_type_screen"). Confirming asks for the type's permissions; [dismissListener] hears
 * whether they were granted.
 */
class PermissionFragment : DialogFragment(), Injectable {
    lateinit var navigator: AppNavigator
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var doubleClickPreventer: ThrottledStateSource
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    lateinit var type: PermissionRationaleType
    var dismissListener: DismissListener? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registered as a field so the launcher exists before the fragment starts. An empty result map
     * counts as granted, because all on no values is true; one denied permission makes the whole
     * request a cancel.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.all { it }) dismissListener?.onAccepted() else dismissListener?.onCancelled()
        close()
    }

    interface DismissListener {
        fun onAccepted()

        fun onCancelled()

        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was made without newInstance.
        type = requireArguments().getSerializable(ARG_TYPE) as PermissionRationaleType
        isCancelable = requireArguments().getBoolean(ARG_CANCELABLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, viewModelFactory)[PermissionDialogViewModel::class.java]
        val binding = DataBindingUtil.inflate<ConfirmDialogBinding>(inflater, R.layout.fragment_permission, container, false)
        binding.setProductInfo(type)
        binding.setStockInfo(viewModel)
        // Any display type other than the dialog one gets the screen form.
        binding.setSelected(requireArguments().getString(ARG_DISPLAY_TYPE) == DISPLAY_TYPE_DIALOG)
        // Each confirm tap launches the request again, and each result then closes the fragment.
        compositeDisposable.add(viewModel.confirmEvents.subscribe { permissionRequest.launch(type.permission.toTypedArray()) })
        compositeDisposable.add(viewModel.dismissEvents.subscribe {
            dismissListener?.onCancelled()
            close()
        })
        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the composite still accepts the subscriptions of a view
        // made later.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // In the dialog form this follows the onAccepted or onCancelled call that close triggered.
        dismissListener?.onDismiss()
    }

    private fun close() {
        // With no nav controller, the screen form stays open.
        if (showsDialog) dismiss() else navigator.navController?.popFragment()
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_DISPLAY_TYPE = "display_type"
        private const val ARG_CANCELABLE = "cancelable"
        const val DISPLAY_TYPE_DIALOG = "display_type_dialog"

        @JvmStatic
        fun newInstance(type: PermissionRationaleType, displayType: String, cancelable: Boolean) = PermissionFragment().apply {
            arguments = bundleOf(ARG_TYPE to type, ARG_DISPLAY_TYPE to displayType, ARG_CANCELABLE to cancelable)
        }
    }
}
