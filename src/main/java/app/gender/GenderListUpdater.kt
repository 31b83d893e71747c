/*
 * Applies a loaded taxonomy to the gender picker. It reads the gender filter items, or an empty
 * list when that key is missing, and asks the injected resolver for the index to select. It then
 * stores the genders and taxonomy on the view model and emits both on selectedGenderSubject.
 */
package app.gender

import filter.FilterItem
import filter.FilterType
import filter.Taxonomy

class GenderListUpdater(
    private val viewModel: GenderPickerViewModel,
    private val indexResolver: (List<FilterItem>, Boolean, Int, Int) -> Int) : (Triple<Taxonomy, Int, Int>) -> Unit {
    override fun invoke(param: Triple<Taxonomy, Int, Int>) {
        val homeMenuFilterItem = param.first
        val preferredGender = param.second
        val selectedGenderIndex = param.third
        val items = homeMenuFilterItem.items[FilterType.GENDER] ?: emptyList()
        // Runs before genders is replaced, so the empty check reports whether any genders were
        // stored before this update.
        val indexToSelect = indexResolver.invoke(items, viewModel.genders.isEmpty(), preferredGender, selectedGenderIndex)
        viewModel.genders = items.map { GenderPickerViewModel.Gender(it.id, it.name) }
        viewModel.selectedGender = homeMenuFilterItem
        viewModel.selectedGenderSubject.onNext(Pair(homeMenuFilterItem, indexToSelect))
    }
}
