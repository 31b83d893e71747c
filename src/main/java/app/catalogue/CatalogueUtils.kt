package app.catalogue

import app.catalogue.model2.DistanceUnit
import app.filter.AllFilters
import app.filter.FilterState
import app.filter.Gender
import app.filter.ModelHeightFilterOption
import app.filter.SelectedFilters
import com.dorritor.sg.catalogue.R
import timber.log.Timber

object CatalogueUtils {

    /**
     * A filter state with nothing selected: every gender, any model height (in the given unit), no
     * colour and no size. The colours and sizes on offer are kept from the previous state.
     */
    @JvmStatic
    fun createFilterState(unit: DistanceUnit, previous: FilterState?): FilterState {
        val anyHeight = ModelHeightFilterOption(null, null, R.string.text_all, Gender.ALL, unit)
        val allOptions = AllFilters(
            Gender.values().toList(),
            listOf(anyHeight),
            previous?.allOptions?.colors ?: emptyList(),
            previous?.allOptions?.clothesSizes ?: emptyList()
        )
        return FilterState.create(allOptions, SelectedFilters(Gender.ALL, anyHeight, emptyList(), emptyList()))
    }

    /** A recoverable problem, logged as a warning. */
    @JvmStatic
    fun logWarning(message: String) {
        Timber.w(message)
    }
}
