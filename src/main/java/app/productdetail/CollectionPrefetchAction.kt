/*
 * Prefetches style data for the presenter's product when given true. It fetches the hints page
 * with size 20 and the first style book page, filtered by the selected gender and by the model
 * height range and unit. Both requests go through the presenter's executeUseCase.
 */
package app.productdetail

import app.filter.SelectedFilters
import app.storemode.viewmodel.toGenderApiValue
import app.storemode.viewmodel.toUnitApiValue

class CollectionPrefetchAction(
    val presenter: ProductDetailPresenter,
    val selectedFilters: SelectedFilters
) : Function1<Boolean, Unit> {
    override fun invoke(fitOnly: Boolean) {
        // False does nothing.
        if (fitOnly) {
            val externalDataManager = presenter.stylesDataManager
            presenter.executeUseCase(externalDataManager.fetchHintsPage(20, presenter.productId))
            presenter.executeUseCase(externalDataManager.fetchStyleBookFirstPage(presenter.productId,
                                                        selectedFilters.gender.toGenderApiValue(),
                                                        selectedFilters.modelHeight.minHeight,
                                                        selectedFilters.modelHeight.maxHeight,
                                                        selectedFilters.modelHeight.unit.toUnitApiValue()))
        }
    }
}
