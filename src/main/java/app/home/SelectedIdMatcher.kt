/*
 * Matches a gender entry whose id equals the selected id. A null selected id matches nothing, just
 * as in GenderFilterMapper's inline check.
 */
package app.home

import app.gender.GenderPickerViewModel

class SelectedIdMatcher(private val selectedId: Int?) : (GenderPickerViewModel.Gender) -> Boolean {
    override fun invoke(sp: GenderPickerViewModel.Gender): Boolean {
        return (selectedId != null
                && sp.id == selectedId)
    }
}
