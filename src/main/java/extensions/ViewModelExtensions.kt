package extensions

import androidx.fragment.app.FragmentActivity
import app.auth.SessionFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The activity-scoped [type] view model, made by [factory] on first use. */
fun <T : ViewModel> FragmentActivity.getViewModel(factory: ViewModelProvider.Factory, type: Class<T>): T =
    ViewModelProvider(this, factory).get(type)

/** Closes the loading dialog of each pay screen this activity shows. */
fun FragmentActivity.hideLoading() {
    supportFragmentManager.fragments.filterIsInstance<SessionFragment>()
        .forEach { if (it.loadingDialog.isAdded) it.loadingDialog.dismissAllowingStateLoss() }
}
