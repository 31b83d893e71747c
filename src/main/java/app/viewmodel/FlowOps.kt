package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** View model look-ups of the pay screens. */
object FlowOps {
    /** The [type] view model kept by [owner], made by [factory] on first use. */
    @JvmStatic
    fun <T : ViewModel> obtain(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, type: Class<T>): T =
        ViewModelProvider(owner, factory).get(type)
}

fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, type: Class<T>): T =
    FlowOps.obtain(owner, factory, type)
