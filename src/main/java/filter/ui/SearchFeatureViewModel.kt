/*
 * Holds search state as subjects: keyword and category query text, their result events and history
 * events, each replaying its latest value to new subscribers. The selected keyword is a bindable
 * field that starts as an empty string.
 */
package filter.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * ViewModel for SearchFeature.
 */
class SearchFeatureViewModel(
    val featureFlagsConfiguration: AppConfigBase
) : ViewModel() {

    // Search queries
    val keywordQuery = BehaviorSubject.create<String>()
    val categoryQuery = BehaviorSubject.create<String>()

    // Search events
    val keywordResults = BehaviorSubject.create<SingletonHolder>()
    val categoryResults = BehaviorSubject.create<SingletonHolder>()

    // Search history events
    val historyResults = BehaviorSubject.create<SingletonHolder>()

    // Selected keyword
    val selectedKeyword = ObservableField("")
}
