package dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The confirm dialogs' look when shown: the yes button's label as written, not in capitals. */
object ListFactory {
    @JvmStatic
    fun styleDialog(dialog: DialogInterface) {
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
    }
}
