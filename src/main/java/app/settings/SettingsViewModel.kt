package app.settings

import androidx.lifecycle.ViewModel
import c1.n_2
import zp.b_2
import app.config2.SingletonHolder

/**
 * Holds screen state only and has no behaviour of its own.
 */
class SettingsViewModel : ViewModel() {
    val selectedSettingSubject = b_2<SettingItem>()
    val loading = n_2(true)
    val navigationEvents = b_2<SingletonHolder>()
}
