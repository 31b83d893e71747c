/*
 * Confirmation dialog with only an OK button, using the text_selnolin_error_da_payment_not_set
 * title and description strings; pressing OK runs NoOpActionB.
 */
package app.payment

import android.os.Bundle
import android.app.Dialog
import app.listener.BaseConfirmDialog
import app.listener.NoOpActionB
import com.dorritor.sg.catalogue.R

class DaPaymentNotSetDialog : BaseConfirmDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createYesOnlyDialog(
                R.string.text_selnolin_error_da_payment_not_set_title,
                R.string.text_selnolin_error_da_payment_not_set_description,
                R.string.text_ok,
                NoOpActionB
        )
    }
}
