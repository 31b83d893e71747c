package app.settings

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import zp.b_2

/**
 * Its only state is settingSubject; the tracker is public for callers.
 */
class IxtaVoSettingViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {
    val settingSubject = b_2<IxtaVoOption>()
}
