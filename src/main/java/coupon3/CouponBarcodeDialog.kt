/*
 * Shows a coupon's barcode in an alert dialog and lets the user temporarily brighten the screen
 * while the barcode is shown. Each time the BrightenViewModel toggle stream emits false, the
 * window is set to full brightness and a ten-second countdown runs on the progress bar. The
 * countdown ending, or the stream emitting true, calls restoreBrightness, which writes back the
 * saved brightness and cancels the animator. onCreateDialog must run before anything else: it
 * inflates the binding, gets both view models, saves the starting brightness, subscribes, reads
 * the arguments and only then calls toggle. onDestroyView restores the brightness and disposes the
 * subscription.
 */
package coupon3

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config2.autoCleared
import app.coupon2.BrightenViewModel
import app.coupon2.CouponViewModel
import app.databinding.BarcodeBinding
import app.injection.Injectable
import app.ui.listeners.DialogClickListener
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Dialog showing the barcode of a coupon.
 */
class CouponBarcodeDialog : DialogFragment(), Injectable {

    /**
     * Argument keys read in onCreateDialog; the ids and name lists must be present and non-empty,
     * since only index 0 of each is read.
     */
    companion object {
        const val ARGS_KEY_ID = "member_id"
        const val ARGS_COUPON_IDS = "coupon_ids"
        const val ARGS_COUPON_MEMBER_IDS = "coupon_member_ids"
        const val ARGS_COUPON_NAME = "coupon_name"
    }

    /**
     * Must be assigned before onCreateDialog, which uses it to create both view models.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so onCreateDialog throws if this dialog is not shown from
     * inside a fragment.
     */
    lateinit var parentViewModel: CouponViewModel
    private lateinit var viewModel: BrightenViewModel
    private var binding: BarcodeBinding by autoCleared()

    private lateinit var couponIds: ArrayList<String>
    lateinit var couponMemberIds: ArrayList<String>

    /**
     * Holds the toggle subscription so onDestroyView can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until the first brighten; it is kept so restoreBrightness can cancel a countdown
     * that is still running.
     */
    private var brightnessAnimator: ObjectAnimator? = null

    /**
     * Brightness is restored first so the window is not left at full brightness once the view goes
     * away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        restoreBrightness()
        compositeDisposable.dispose()
    }

    @Suppress("MagicNumber")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BarcodeBinding.inflate(LayoutInflater.from(requireContext()))
        parentViewModel = ViewModelProvider(parentFragment!!, viewModelFactory).get(CouponViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BrightenViewModel::class.java)
        binding.viewModel = viewModel

        if (isAdded) {
            // Saved up front so restoreBrightness has a real level to return to even if it runs
            // before any brighten.
            originalBrightness = requireActivity().window.attributes.screenBrightness
        }

        // Subscribes with only the next-value handler; error and completion handlers keep their defaults
        val disposable = viewModel.dispatchToggle.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { progressShown: Boolean ->
            if (progressShown) {
                restoreBrightness()
            } else {
                // Re-read just before the window is forced to 1f, so a later restore returns to
                // the level in effect at this moment.
                if (isAdded) {
                    originalBrightness = requireActivity().window.attributes.screenBrightness
                }

                binding.progressBar.progress = 0

                activity?.apply {
                    val brightenAttrs = window.attributes.apply { screenBrightness = 1f }
                    window.attributes = brightenAttrs
                }

                // Counts progress down from max to 0 over 10000 ms; with a max of 100, the bar
                // loses about one step every 100 ms. Reaching the end restores brightness.
                brightnessAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.max, 0).apply {
                    duration = 10000L
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) { restoreBrightness() }
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationStart(animator: Animator) {}
                    })
                    start()
                }
            }
        })
        compositeDisposable.add(disposable)

        arguments?.let { args ->
            binding.setMessage(args.getString(ARGS_KEY_ID))
            // If either list is missing from the arguments, these casts throw.
            couponIds = args.getStringArrayList(ARGS_COUPON_IDS) as ArrayList<String>
            couponMemberIds = args.getStringArrayList(ARGS_COUPON_MEMBER_IDS) as ArrayList<String>
            binding.setBarcode(couponIds[0])
            couponName = (args.getStringArrayList(ARGS_COUPON_NAME) as ArrayList<String>)[0]
        }


        binding.actionButton.setOnClickListener(DialogClickListener(10, this))

        // Called after subscribing, so any emission it triggers reaches the handler above.
        viewModel.toggle()

        return AlertDialog.Builder(requireContext())
                .setTitle(couponName)
                .setView(binding.root)
                .create()
    }

    /**
     * Holds 0f until the window's brightness is read in onCreateDialog.
     */
    private var originalBrightness: Float = 0f

    private var couponName: String? = null

    @Suppress("MagicNumber")
    private fun restoreBrightness() {
        // Resets the view model so the layout shows the brighten label and the not-brightened
        // state again.
        viewModel.label.set(R.string.text_brighten_display)
        viewModel.brightened.set(false)

        activity?.apply {
            val restore = window.attributes.apply { screenBrightness = originalBrightness }
            window.attributes = restore
        }

        brightnessAnimator?.cancel()
    }

}
