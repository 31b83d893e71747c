/*
 * Pairs an analytics tracker with a BehaviorSubject of header banners, which hands its latest
 * banner to each new subscriber.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import app.catalogue.model.HeaderBanner
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AnalyticsViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) :
    ViewModel() {
    val analyticsEvents = BehaviorSubject.create<HeaderBanner>()

}
