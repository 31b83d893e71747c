package app.search.filter

import app.databinding.BaseCardBinding
import app.ui.listeners.DispatchingClickListener
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import filter.FilterCategory
import filter.ui.FilterStateViewModel

/**
 * The header of one filter section: its title and the summary of what is selected. A click opens
 * or closes the [section] below it.
 */
class FilterGroupCell(
    @JvmField val viewModel: FilterStateViewModel,
    @JvmField val section: ExpandableFilterCell,
    val category: FilterCategory
) : BindableItem<BaseCardBinding>() {

    lateinit var binding: BaseCardBinding

    override fun getLayout(): Int = R.layout.cell_filter_group

    override fun bind(viewBinding: BaseCardBinding, position: Int) {
        binding = viewBinding
        viewBinding.setMenuItem(category)
        viewBinding.setViewModel(viewModel)
        viewBinding.container.setOnClickListener(DispatchingClickListener(12, this))
        viewBinding.executePendingBindings()
    }

    override fun isSameAs(other: Item<*>): Boolean = other is FilterGroupCell && other.category == category
}
