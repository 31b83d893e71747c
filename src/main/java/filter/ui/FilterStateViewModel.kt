package filter.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import app.expansion.ExpansionListener
import filter.FilterType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.LinkedHashMap

/**
 * ViewModel for FilterState - UI layer for filter selections.
 *
 * State management:
 * - enabledState: tracks which filter types are enabled
 * - BehaviorSubject for filter events
 */
class FilterStateViewModel : ViewModel() {

    // Enabled state for each filter type
    lateinit var enabledState: LinkedHashMap<FilterType, ObservableBoolean>

    /**
     * Each subject replays its last event to new subscribers.
     */
    val pendingFilters = BehaviorSubject.create<SingletonHolder>()
    val appliedFilters = BehaviorSubject.create<SingletonHolder>()
    val removedFilters = BehaviorSubject.create<SingletonHolder>()

    // Control events
    val clearedFilters = BehaviorSubject.create<SingletonHolder>()
    val resetFilters = BehaviorSubject.create<SingletonHolder>()

    // Selected keyword
    val selectedKeyword = ObservableField<String>()

    // Filter change events
    val filterResults = BehaviorSubject.create<Pair<FilterType, Map<String, Any?>>>()

    // Bindable fields for current state
    val keyword = ObservableField<String>()
    val isActive = ObservableBoolean(false)

    var lastScrollOffset: Float? = null

    val filterHandler = ExpansionListener(this)

    // -------------------------------------------------------------------------
    // State helpers
    // -------------------------------------------------------------------------

    fun hasNoEnabledFilters(): Boolean = enabledState.filterValues { it.get() }.isEmpty()

    /**
     * Filter types absent from enabledState are ignored. enabledState must be assigned before any
     * helper, or access throws.
     */
    fun setFilterEnabled(filterType: FilterType, enabled: Boolean) {
        enabledState[filterType]?.set(enabled)
    }

    /**
     * An unknown type gets a new detached false flag; setting it never changes enabledState.
     */
    fun getFilterState(filterType: FilterType): ObservableBoolean = enabledState[filterType] ?: ObservableBoolean(false)
}
