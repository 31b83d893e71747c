/*
 * Chooses which gender index to select after genders load; GenderListUpdater calls it as its
 * resolver.
 */
package app.gender

import filter.FilterItem

class IndexResolver(private val selectedGenderNameFromPlp: String?,
                    private val viewModel: GenderPickerViewModel): (List<FilterItem>, Boolean, Int, Int) -> Int {
    override fun invoke(gendersList: List<FilterItem>, didLoadGenders: Boolean, preferredGender: Int, selectedGenderIndex: Int): Int {
        val gender = gendersList.getOrNull(selectedGenderIndex)
        val genderId = gender?.id
        // On first load, a gender name from the product list wins, matched ignoring case; no match
        // gives -1.
        val indexToSelect = if (didLoadGenders && selectedGenderNameFromPlp != null) {
            gendersList.indexOfFirst { it.name.equals(selectedGenderNameFromPlp, true) }
        } else if (didLoadGenders && genderId != null && genderId != preferredGender) {
            // The gender at the current position differs from the preferred one: keep the position and pass its id on
            viewModel.useCase.addToCart(genderId)
            selectedGenderIndex
        } else {
            // Otherwise the preferred id's index is chosen, or -1 if it is absent; e.g. ids [1, 2]
            // with preferred 2 gives 1.
            gendersList.indexOfFirst { it.id == preferredGender }
        }
        return indexToSelect
    }
}
