/*
 * Shows a bottom sheet with an error message and a button title, both passed in its arguments.
 * onAttach fetches an OfflineErrorViewModel scoped to the host activity. setupDialog inflates the
 * layout, binds that view model and builds the spaced message text. onStart opens the sheet fully
 * and dismisses it once the user drags it downward.
 */
package app.store.selection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.config2.autoCleared
import app.databinding.DialogOfflineErrorBottomSheetBinding
import app.injection.Injectable
import app.lifecycle.get
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class OfflineErrorBottomSheet : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding: DialogOfflineErrorBottomSheetBinding by autoCleared()

    private val disposables = CompositeDisposable()

    lateinit var viewModel: OfflineErrorViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so the sheet shares this instance with the rest of that
        // activity; viewModelFactory must already be injected, or the lateinit access throws.
        viewModel = get(requireActivity(), viewModelFactory, OfflineErrorViewModel::class.java)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(context)
        binding = DialogOfflineErrorBottomSheetBinding.inflate(inflater, null, false)
        binding.setViewModel(viewModel)

        // A null arguments bundle or a missing message makes checkNotNull throw.
        val message = checkNotNull(arguments?.getString("message"))

        // Each line is followed by a tiny extra line break as spacing, except the last one
        val spannable = SpannableStringBuilder()
        message.split("\n").map { it + "\n" }.forEachIndexed { index: Int, string: String ->
            spannable.append(string)
            // For "A\nB" the pieces are "A\n" and "B\n"; only after "A\n" is an extra newline
            // added and shrunk to 3 dp, leaving a small gap between lines.
            if(index != message.split("\n").size - 1) {
                spannable.append("\n")
                spannable.setSpan(AbsoluteSizeSpan(3, true), spannable.length - 1, spannable.length, 33)
            }

        }

        binding.label.setText(spannable, TextView.BufferType.SPANNABLE)

        // getInt yields 0 for a missing key, so checkNotNull catches only a missing bundle; the
        // value must be a string resource id.
        val title = checkNotNull(arguments?.getInt("buttonTitle"))
        binding.primaryButton.text = requireContext().getString(title)
        dialog.setContentView(binding.root)


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Only a BottomSheetDialog with its standard design_bottom_sheet container is adjusted;
        // otherwise onStart returns unchanged.
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset goes below zero as the sheet moves under its collapsed position, and
                // past -0.01 the sheet is dismissed.
                if (slideOffset < -0.01f) {
                    dismiss()
                }
            }
        })
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
