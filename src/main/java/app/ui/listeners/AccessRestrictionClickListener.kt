package app.ui.listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The button of the access restriction dialog: closes the dialog.
 */
class AccessRestrictionClickListener(private val kind: Int, private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
