/*
 * Full-screen dialog showing an image that Glide loads from its "image" argument. Close, confirm
 * and root taps all dismiss it, but only confirm then runs confirmAction.
 */
package app.payment2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import databinding.CouponReceivedBinding
import app.listener.BaseConfirmDialog

class CouponReceivedDialog : BaseConfirmDialog() {
    companion object {
        /**
         * Zero is a transparent color, and its inverse, -1, means MATCH_PARENT in setLayout.
         */
        const val DEFAULT_FLAGS = 0
    }

    private lateinit var binding: CouponReceivedBinding

    /** Runs after the confirm button closes the dialog. */
    var confirmAction: (() -> Unit)? = null
    /**
     * This is read once on first access, and is null when there are no arguments or no "image"
     * key.
     */
    private val imageUrl: String? by lazy { arguments?.getString("image") }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.window?.setLayout(
            DEFAULT_FLAGS.inv(), // MATCH_PARENT
            DEFAULT_FLAGS.inv() // MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_FLAGS))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext()).apply {
        binding = CouponReceivedBinding.inflate(LayoutInflater.from(requireContext()))

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // An absent or empty URL skips loading and leaves the view as inflated.
        if (!imageUrl.isNullOrEmpty()) {
            imageUrl?.let { url ->
                binding.animation.let { imageView ->
                    val context = imageView.context
                    Glide.with(context)
                        .load(url)
                        .into(imageView)
                }
            }
        }

        binding.confirmButton.setOnClickListener {
            // Dismissal comes first, and is allowed after state is saved, so confirmAction runs
            // once the dialog is closing.
            dismissAllowingStateLoss()
            confirmAction?.invoke()
        }

        binding.root.setOnClickListener {
            // Taps on the background close the dialog without running confirmAction.
            dismissAllowingStateLoss()
        }
        setContentView(binding.root)
    }
}
