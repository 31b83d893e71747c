/*
 * Holds the settings screen state: the chosen entries and navigation events go out on
 * non-replaying subjects, and the loading flag starts true.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject
import app.config2.SingletonHolder

class SettingsViewModel : ViewModel() {
    val selectedSettingSubject = PublishSubject.create<SettingItem>()
    val loading = ObservableBoolean(true)
    val navigationEvents = PublishSubject.create<SingletonHolder>()
}
