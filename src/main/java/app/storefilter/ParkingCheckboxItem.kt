package app.storefilter

import app.catalogue.model2.ParkingAvailability
import app.flow.StoreListFilterViewModel
import app.databinding.CheckboxBinding
import com.dorritor.sg.catalogue.R
import mn.h
import nn.a_2

class ParkingCheckboxItem(
    private val viewModel: StoreListFilterViewModel,
    private val item: ParkingAvailability
) : a_2<CheckboxBinding>() {

    private val layoutId = R.layout.cell_store_list_filter_parking_checkbox

    override fun f() = layoutId

    /**
     * Rows match by label alone, not by the availability value.
     */
    override fun u(other: h<*>): Boolean {
        return (other as? ParkingCheckboxItem)?.item?.label == item.label
    }

    override fun y(viewBinding: CheckboxBinding, position: Int) {
        with(viewBinding) {
            checkItem = item
            selection = viewModel
            // Tapping anywhere on the row toggles this availability in the view model.
            root.setOnClickListener {
                viewModel.toggleParking(item)
            }
            q()
        }
    }
}
