package locale

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The dialogs of the screens whose labels are written in the app's language: their buttons show
 * the labels as written, not in capitals.
 */
object LocaleUtils {
    @JvmStatic
    fun localizeDialog(dialog: DialogInterface) {
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
    }

    @JvmStatic
    fun localizeDialogButtons(dialog: DialogInterface) {
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.isAllCaps = false
    }
}
