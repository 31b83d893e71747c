package app.common

import android.content.DialogInterface

/** The pay dialogs' shared look when shown. */
object ListFactory {
    @JvmStatic
    fun setupDialog(dialog: DialogInterface) = dialogs.ListFactory.styleDialog(dialog)
}
