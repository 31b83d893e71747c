/*
 * Shows one CarryType as a checkbox row, binding the value and the shared filter view model into
 * the layout; a tap anywhere on the row toggles that value in the view model.
 */
package app.storefilter

import app.catalogue.model2.CarryType
import app.flow.StoreListFilterViewModel
import app.databinding.CheckBoxBinding7
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class DepartmentCheckboxItem(
    private val viewModel: StoreListFilterViewModel,
    private val item: CarryType
) : BindableItem<CheckBoxBinding7>() {

    private val layoutId = R.layout.cell_store_list_filter_department_checkbox

    override fun getLayout() = layoutId

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match by label, so two CarryType values with equal labels count as the same row
        // when the list is diffed.
        return (other as? DepartmentCheckboxItem)?.item?.label == item.label
    }

    override fun bind(viewBinding: CheckBoxBinding7, position: Int) {
        with(viewBinding) {
            sizeOption = item
            statusOption = viewModel
            root.setOnClickListener { viewModel.toggleCarryType(item) }
            executePendingBindings()
        }
    }
}
