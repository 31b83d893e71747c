/*
 * Shows a bottom sheet dialog bound to an injected ExternalLinkViewModel and forwards its two
 * actions to the target fragment as VelviBexListener calls carrying the promotion type from the
 * arguments. The factory sets the target fragment and the type argument. onAttach obtains the view
 * model, setupDialog inflates the layout and subscribes to both click streams, onStart expands the
 * sheet, and onDestroy clears the subscriptions. Both streams pass through the injected throttle
 * before reaching the listener, and either tap dismisses the dialog.
 */
package app.velvibex

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
import app.databinding.ButtonPairBinding
import app.injection.Injectable
import app.links.ExternalLinkViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class VelviBexDialogFragment : BottomSheetDialogFragment(), Injectable
{
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ButtonPairBinding
    private lateinit var viewModel: ExternalLinkViewModel

    @Inject
     lateinit var doubleClickPreventer: ThrottledStateSource

    // Read lazily on the first tap; checkNotNull throws without arguments, and a bundle lacking
    // the key yields 0.
    private val promotionType: Int by lazy { checkNotNull(arguments?.getInt(ARGS_TYPE)) }
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Obtained here because setupDialog binds the view model into the layout and needs it to
        // exist first.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ExternalLinkViewModel::class.java)
    }

    override fun onDestroy()
    {
        // Subscriptions added in setupDialog are held in compositeDisposable, so this call runs
        // before super.onDestroy().
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onStart()
    {
        super.onStart()
        val dialog = getDialog()

        (dialog as? BottomSheetDialog)?.let {
            val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Opens the sheet fully instead of at its peek height; nothing happens when the
                // sheet view isn't found.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                requireContext()), R.layout.dialog_login_promotion, null, false, null) as ButtonPairBinding
        binding.item = viewModel


        // Kept in the same composite as the tap subscriptions, so onDestroy handles them together.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())
        // A target that isn't a VelviBexListener gets no callback, but the dialog still dismisses.
        compositeDisposable.add(
            viewModel.linkLiveData.preventDoubleClick(doubleClickPreventer)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    ((targetFragment as? VelviBexListener)?.onLoginClicked(promotionType))
                    dismiss()
                })
        )

        compositeDisposable.add(
            viewModel.contentLiveData.preventDoubleClick(doubleClickPreventer)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    ((targetFragment as? VelviBexListener)?.onSignUpClicked(promotionType))
                    dismiss()
                })
        )

        dialog.setContentView(binding.root)
    }

    object VelviBexDialogFactory
    {
        @JvmStatic
        fun newInstance(
            type: Int,
            targetFragment: Fragment
        ): VelviBexDialogFragment
        {
            val dialog = VelviBexDialogFragment()
            // The target fragment is where the taps find their listener; this class never reads
            // the request code back.
            dialog.setTargetFragment(
                targetFragment,
                REQUEST_CODE_NONE
            )

            val args = Bundle()
            args.putInt(ARGS_TYPE, type)
            dialog.arguments = args

            return dialog
        }
    }

    companion object
    {
        const val ARGS_TYPE = "args_type"
        const val REQUEST_CODE_NONE = 0;
    }
}
