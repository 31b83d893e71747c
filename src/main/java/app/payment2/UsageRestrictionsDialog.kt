/*
 * Shows a non-cancelable info dialog about usage restrictions with one close button whose action
 * is NoOpActionB. Unlike the other dialogs here, it uses no view model or injected factory.
 */
package app.payment2

import android.app.Dialog
import android.os.Bundle
import app.listener.BaseConfirmDialog
import app.listener.NoOpActionB
import app.payment.ui.BackNavigable
import com.dorritor.sg.catalogue.R

class UsageRestrictionsDialog : BaseConfirmDialog(), BackNavigable {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createYesOnlyDialog(
                R.string.text_selnolin_info,
                R.string.text_selnolin_error_usage_restrictions_description,
                R.string.text_close,
                NoOpActionB
        )
    }
}
