/*
 * Wires the stock section's views once bound: bind caches the content binding, hooks each control,
 * then draws the state the filter view model holds. setSelectedStore and setInventoryCondition
 * redraw from the values given and do nothing until bind has run, since both return early without
 * the content binding.
 */
package app.search.filter

import app.banner.ProductAggregations2
import app.databinding.ExpandableBinding
import app.databinding.StoreSearchBinding
import app.payment2.ClickHandler
import app.ui.listeners.DispatchingClickListener
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import filter.FilterCategory
import filter.ui.FilterStateViewModel
import filter.ui.FilterViewModel

/**
 * The stock section: the current store with its link to the store selection, and the three
 * inventory conditions as radio buttons. The store-bound conditions need a selected store.
 */
class StoreSectionCell(
    @JvmField val viewModel: FilterViewModel,
    stateViewModel: FilterStateViewModel,
    isFromTextSearch: Boolean
) : ExpandableFilterCell(stateViewModel, R.layout.view_search_filter_store, FilterCategory.STORE, isFromTextSearch) {

    private var contentBinding: StoreSearchBinding? = null

    override fun bind(viewBinding: ExpandableBinding, listPosition: Int) {
        super.bind(viewBinding, listPosition)
        val content = binding.content.binding as StoreSearchBinding
        contentBinding = content
        content.firstLabel.setOnClickListener(ClickHandler(9, this))
        // The first two radios set the condition directly, while the third hands its click to
        // DispatchingClickListener with this cell, as the store label does through ClickHandler.
        content.firstRadio.setOnClickListener { viewModel.setInventoryCondition(ProductAggregations2.InventoryCondition.STORE_AND_ONLINE) }
        content.secondRadio.setOnClickListener { viewModel.setInventoryCondition(ProductAggregations2.InventoryCondition.ONLINE_ONLY) }
        content.thirdRadio.setOnClickListener(DispatchingClickListener(13, this))
        setSelectedStore(viewModel.selectedStore)
        // With no condition held yet, online-only is shown checked, the one radio that
        // setSelectedStore never disables.
        setInventoryCondition(viewModel.inventoryCondition ?: ProductAggregations2.InventoryCondition.ONLINE_ONLY)
    }

    fun setSelectedStore(store: ProductAggregations2.Store2?) {
        val content = contentBinding ?: return
        // A null store, a null id and an empty id all count as no store: the label is emptied and
        // the first and third radios are disabled.
        val hasStore = !store?.id.isNullOrEmpty()
        content.secondLabel.text = if (hasStore) store?.storeName else ""
        content.firstRadio.isEnabled = hasStore
        content.thirdRadio.isEnabled = hasStore
    }

    fun setInventoryCondition(condition: ProductAggregations2.InventoryCondition) {
        val content = contentBinding ?: return
        // Each radio is set from the condition, so the one checked earlier is cleared.
        content.firstRadio.isChecked = condition == ProductAggregations2.InventoryCondition.STORE_AND_ONLINE
        content.secondRadio.isChecked = condition == ProductAggregations2.InventoryCondition.ONLINE_ONLY
        content.thirdRadio.isChecked = condition == ProductAggregations2.InventoryCondition.STORE_ONLY
    }

    override fun isSameAs(other: Item<*>): Boolean = other is StoreSectionCell

    companion object {
        const val defaultValue = 0
    }
}
