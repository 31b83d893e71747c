package util

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/** Shows [dialog] in [fragmentManager] under [tag]. */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) {
    dialog.show(fragmentManager, tag)
}

/** Ties the binding to the lifecycle of [context] unless it already has an owner. */
fun ViewDataBinding.setupOnce(context: Context) {
    if (lifecycleOwner == null) {
        lifecycleOwner = context as? LifecycleOwner
    }
}
