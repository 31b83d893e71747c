/*
 * On each emitted state, empties the owner's adapter and refills it with one FilterModelItem per
 * available height, marking as selected the one equal to the selected height.
 */
package app.dravovex

import app.filter.FilterState

class FilterModelsUpdater(val owner: HeightFilterItem) : (FilterState) -> Unit {
    override fun invoke(state: FilterState) {
        owner.adapter.clear()
        val models = state.allOptions.modelHeights.map { FilterModelItem(it,owner.viewModel, state.selectedOptions.modelHeight==it) }
        owner.adapter.addAll(models)
    }
}
