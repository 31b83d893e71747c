/*
 * Takes a taxonomy with an optional selected id and turns its gender items into picker entries,
 * which it stores as the view model's pending sections.
 */
package app.home

import app.gender.GenderPickerViewModel
import filter.Taxonomy
import filter.FilterType

class GenderFilterMapper(private val viewModel: HomeViewModel2) : (Pair<Taxonomy, Int?>) -> Unit {
    override fun invoke(pair: Pair<Taxonomy, Int?>) {
        val taxonomy = pair.first
        val selectedId = pair.second
        val sections = taxonomy.items[FilterType.GENDER]?.map {
            GenderPickerViewModel.Gender(it.id, it.name)
        } ?: emptyList()
        viewModel.pendingSections = sections
        // A null selectedId, or no matching id, leaves selectedGender unchanged. For example, with
        // entry ids 1 and 2 and selectedId 2, the second entry's name is set.
        sections.firstOrNull { sp ->
            (selectedId != null
                    && sp.id == selectedId)
        }?.let { viewModel.selectedGender = it.name }
    }
}
