/*
 * Turns a list of areas into radio rows and replaces the prefecture section's rows with them; an
 * empty list clears the section.
 */
package app.storefilter

import app.catalogue.model2.StoreArea2
import app.flow.StoreFilterType

class PrefectureItemsBuilder(private val fragment: StoreListFilterDialog) : (List<StoreArea2>) -> Unit {
    override fun invoke(list: List<StoreArea2>) {
        val items =
            list.map { item ->
                PrefectureRadioItem(fragment.viewModel, item = item)
            }
        fragment.findSection(StoreFilterType.PREFECTURE).setItems(items)
    }
}
