package app.settings

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Its only state is menuSelection; the tracker is public for callers.
 */
class VideoSettingViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {
    @JvmField
    val menuSelection = PublishSubject.create<VideoSetting2>()
}
