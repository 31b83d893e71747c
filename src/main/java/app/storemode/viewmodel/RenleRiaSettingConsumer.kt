/*
 * Function object that stores a copy of each FilterState in the presenter and passes its selected
 * options to updateFilterSettings with reload off.
 */
package app.storemode.viewmodel

import app.filter.FilterState

class RenleRiaSettingConsumer(
        private val presenter: RenleRiaFilterPresenter,
        private val productId: String
): (FilterState) -> Unit {

    override fun invoke(p1: FilterState) {
        presenter.selectedState = p1.copy()
        presenter.useCase.updateFilterSettings(productId, p1.selectedOptions, false)
    }

}
