/*
 * Full-screen dialog showing body text that is passed through newInstance. OK dismisses the dialog
 * and then runs confirmAction, while a tap on the root only dismisses it.
 */
package app.payment2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding2.DialogBindingBase
import app.listener.BaseConfirmDialog

class PaymentCompleteDialog : BaseConfirmDialog() {
    companion object {
        /**
         * Zero is a transparent color, and its inverse, -1, means MATCH_PARENT in setLayout.
         */
        const val DEFAULT_FLAGS = 0

        /** The dialog showing [body], which it reads back from its "body" argument. */
        fun newInstance(body: String) = PaymentCompleteDialog().apply {
            // Kept in arguments so the text is still there when the fragment is recreated.
            arguments = Bundle().apply { putString("body", body) }
        }
    }

    private lateinit var binding: DialogBindingBase

    /** Runs after OK closes the dialog. */
    var confirmAction: (() -> Unit)? = null
    /**
     * This is null when the dialog was not built through newInstance.
     */
    private val bodyText: String? by lazy { arguments?.getString("body") }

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
        binding = DialogBindingBase.inflate(LayoutInflater.from(requireContext()))

        binding.bodyText.setText(bodyText)

        binding.okButton.setOnClickListener {
            dismissAllowingStateLoss()
            // This runs after dismissal is requested, so the callback fires while the dialog
            // closes.
            confirmAction?.invoke()
        }

        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }

        setContentView(binding.root)
    }
}
