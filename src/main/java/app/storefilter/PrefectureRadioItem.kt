/*
 * Shows one area as a radio row bound to the filter view model; tapping the row selects that area
 * in the view model.
 */
package app.storefilter

import app.catalogue.model2.StoreArea2
import app.flow.StoreListFilterViewModel
import app.databinding.RadioImageBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class PrefectureRadioItem(
    private val viewModel: StoreListFilterViewModel,
    private val item: StoreArea2
) : BindableItem<RadioImageBinding>() {

    override fun getLayout() = R.layout.cell_store_list_filter_store_prefecture_radio

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match by area code, and any other item type yields false.
        return (other as? PrefectureRadioItem)?.item?.let { inner ->
            item?.let {
                inner.areaCode == it.areaCode
            }
        } ?: false
    }

    override fun bind(viewBinding: RadioImageBinding, position: Int) {
        with(viewBinding) {
            itemData = viewModel
            viewData = item
            // This flag is true only for UNSPECIFIED, whatever the view model holds.
            isSelected = item == StoreArea2.UNSPECIFIED
            root.setOnClickListener { viewModel.selectPrefecture(item) }
            executePendingBindings()
        }
    }
}
