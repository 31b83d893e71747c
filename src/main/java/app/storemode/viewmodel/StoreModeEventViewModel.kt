/*
 * Relays filter-section clicks as FilterCategory values through a PublishSubject, so only
 * subscribers present at the click receive them.
 */
package app.storemode.viewmodel

import androidx.lifecycle.ViewModel
import app.filter.FilterCategory
import io.reactivex.rxjava3.subjects.PublishSubject

internal class StoreModeEventViewModel : ViewModel() {
    val navigationEvents = PublishSubject.create<FilterCategory>()

    fun filterSectionClicked(filterType: FilterCategory) = navigationEvents.onNext(filterType)
}
