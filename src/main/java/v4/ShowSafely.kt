package v4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog unless [manager] has already saved its state, where showing would throw.
 */
fun DialogFragment.showSafely(manager: FragmentManager?, tag: String) {
    if (manager != null && !manager.isStateSaved) show(manager, tag)
}
