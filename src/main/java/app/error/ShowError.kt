package app.error

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R

/**
 * Shows [error] in a snackbar on [root] until the user acts: its button runs the resolution when
 * the error has one and a button label, otherwise OK only closes it. No message, no snackbar.
 */
fun Fragment.showError(error: ErrorData, root: View) {
    val message = error.errorMessageRes ?: return
    val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
    val resolution = error.resolution
    val buttonText = error.buttonTextRes
    if (error.hasResolution && resolution != null && buttonText != null) {
        snackbar.setAction(buttonText) { resolution() }
    } else {
        snackbar.setAction(R.string.text_ok) { snackbar.dismiss() }
    }
    snackbar.show()
}
