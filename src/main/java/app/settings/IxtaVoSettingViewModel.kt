package app.settings

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.databinding.ObservableField
import com.quamenix.data.preferences.entity.IxtaVoSetting

/**
 * Its only state is menuSelection; the tracker is public for callers.
 */
class IxtaVoSettingViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {
    @JvmField
    val menuSelection = PublishSubject.create<IxtaVoOption>()
    val currentSetting = ObservableField<IxtaVoSetting>()
}
