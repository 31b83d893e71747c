package app.product3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

/**
 * Tells the user that the cart has reached its item limit (the product screen's
 * BASKET_EXCEED_LIMIT failure).
 */
class BasketLimitDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog)
            .setMessage(R.string.text_addto_cart_exceed2)
            .setPositiveButton(R.string.text_ok, null)
            .create()
    }
}
