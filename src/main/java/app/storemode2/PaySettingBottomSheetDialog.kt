/*
 * Presents a bottom sheet with two tappable texts and reports its dismissal to the checkout view
 * model. setupDialog reads an optional destination argument and inflates the layout into a
 * binding. It passes the second text's clicks to a listener that carries that destination, and the
 * first text's clicks to another listener; both listeners get this fragment. The view model is
 * scoped to the host activity, so it is shared with any other component that requests it from that
 * activity with the same factory.
 */
package app.storemode2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.checkout.scan.PersonalCheckoutViewModel
import app.config2.SingletonHolder
import app.config2.autoCleared
import app.databinding.DialogPaySettingBottomSheetBinding
import app.home.banner.DispatchingClickListener
import app.injection.Injectable
import app.navigation.AppNavigator
import app.ui.listeners.ActionClickListener
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class PaySettingBottomSheetDialog : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), Injectable {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PersonalCheckoutViewModel

    /**
     * Assigned in setupDialog and read only after that assignment.
     */
    private var binding: DialogPaySettingBottomSheetBinding by autoCleared()

    @Inject
    lateinit var eventTracker: AppNavigator


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope here, whereas the other dialogs in this package use their parent
        // fragment's scope.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PersonalCheckoutViewModel::class.java]
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.dialogDismissed.onNext(SingletonHolder.INSTANCE)
        super.onDismiss(dialog)
    }

    /**
     * Fills the dialog that the framework already created, instead of returning a new one from
     * onCreateDialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {


        // Null when there are no arguments or no such key; the null is handed on to the click
        // listener unchanged.
        val destination = arguments?.getString("destination")
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_pay_setting_bottom_sheet, null, false, null) as DialogPaySettingBottomSheetBinding
        binding.secondText.setOnClickListener(
            DispatchingClickListener(
                destination, 2, this
            )
        )
        binding.firstText.setOnClickListener(
            ActionClickListener(10, this)
        )
        dialog.apply {
            setContentView(binding.root)
        }

    }

}
