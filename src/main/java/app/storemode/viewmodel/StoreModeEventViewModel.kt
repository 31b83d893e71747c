package app.storemode.viewmodel

import androidx.lifecycle.ViewModel
import app.filter.FilterCategory
import zp.b_2

/**
 * Internal, so only code in this module can reference it.
 */
internal class StoreModeEventViewModel : ViewModel() {
    val navigationEvents = b_2<FilterCategory>()
}
