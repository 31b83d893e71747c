/*
 * Shows one ParkingAvailability value as a checkbox row, binding it and the filter view model into
 * the layout; a tap anywhere on the row toggles that value in the view model.
 */
package app.storefilter

import app.catalogue.model2.ParkingAvailability
import app.flow.StoreListFilterViewModel
import app.databinding.CheckboxBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ParkingCheckboxItem(
    private val viewModel: StoreListFilterViewModel,
    private val item: ParkingAvailability
) : BindableItem<CheckboxBinding>() {

    private val layoutId = R.layout.cell_store_list_filter_parking_checkbox

    override fun getLayout() = layoutId

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match by label, so values with equal labels are treated as one row.
        return (other as? ParkingCheckboxItem)?.item?.label == item.label
    }

    override fun bind(viewBinding: CheckboxBinding, position: Int) {
        with(viewBinding) {
            checkItem = item
            selection = viewModel
            root.setOnClickListener {
                viewModel.toggleParking(item)
            }
            executePendingBindings()
        }
    }
}
