package app.settings

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Its only state is settingSubject; the tracker is public for callers.
 */
class IxtaVoSettingViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {
    val settingSubject = PublishSubject.create<IxtaVoOption>()
}
