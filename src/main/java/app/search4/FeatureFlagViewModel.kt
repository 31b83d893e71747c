/*
 * Holds an AppConfigBase together with PublishSubjects, which deliver only to subscribers present
 * at emission time (two carry strings and four carry SingletonHolder), plus bindable loading and
 * keyword state that start as false and an empty string.
 */
package app.search4

import androidx.lifecycle.ViewModel
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class FeatureFlagViewModel(
    val featureFlagsConfiguration: AppConfigBase
) : ViewModel() {

    val keywordEvent = PublishSubject.create<String>()
    val historyEvent = PublishSubject.create<String>()
    val resultEvent = PublishSubject.create<SingletonHolder>()
    val categoryEvent = PublishSubject.create<SingletonHolder>()
    val suggestEvent = PublishSubject.create<SingletonHolder>()
    val errorEvent = PublishSubject.create<SingletonHolder>()

    val loadingState = ObservableBoolean(false)
    val keywordState = ObservableField<String>("")
}
