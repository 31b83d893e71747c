package app.dravovex

import androidx.databinding.ViewDataBinding
import app.databinding.ToggleBinding
import app.filter.ModelHeightFilterOption
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R

/**
 * Selection is fixed when the item is built, so a changed selection needs new items, as
 * FilterModelsUpdater builds on every emission.
 */
class FilterModelItem(val item: ModelHeightFilterOption, val viewModel: RenleRiaFilterViewModel,  val selected: Boolean) : nn.a_2() {
    override fun y(viewBinding: ViewDataBinding, position: Int) {

        with(viewBinding as ToggleBinding) {
            status = item
            model = viewModel
            flag = selected
        }
    }

    override fun f(): Int  = R.layout.cell_style_hint_filter_model_height
}
