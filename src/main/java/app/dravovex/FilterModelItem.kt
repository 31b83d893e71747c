/*
 * Shows one model-height option in the height grid by passing the option, the view model and a
 * selected flag to the ToggleBinding layout variables. The flag is fixed when the item is built,
 * so a selection change only shows once the items are rebuilt, as FilterModelsUpdater does.
 */
package app.dravovex

import androidx.databinding.ViewDataBinding
import app.databinding.ToggleBinding
import app.filter.ModelHeightFilterOption
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class FilterModelItem(val item: ModelHeightFilterOption, val viewModel: RenleRiaFilterViewModel,  val selected: Boolean) : BindableItem<ViewDataBinding>() {
    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        with(viewBinding as ToggleBinding) {
            setStatus(item)
            setModel(viewModel)
            setFlag(selected)
        }
    }

    override fun getLayout(): Int  = R.layout.cell_style_hint_filter_model_height
}
