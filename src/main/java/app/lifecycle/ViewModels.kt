package app.lifecycle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The [activity]-scoped [type] view model, made by [factory] on first use. */
fun <T : ViewModel> get(activity: FragmentActivity, factory: ViewModelProvider.Factory, type: Class<T>): T =
    ViewModelProvider(activity, factory).get(type)
