/*
 * Rebuilds the option cells for one variant type and puts them into that type's group cell in the
 * owner fragment's adapter. It picks a fixed column count for sizes and lengths, sets it on the
 * group's list, then updates the group's section. It then schedules a rebind of the group cell.
 */
package app.solrirel

import app.flow.VariantType
import app.groupie.Cell

class SkuTypeChangeHandler(
    private val owner: SolriRelFragment,
) : (VariantType?) -> Unit {
    override fun invoke(type: VariantType?) {
        val viewModel = owner.viewModel

        val fixedColumnNumber: Int?
        val skuList: List<Cell>
        when (type) {
            VariantType.COLOR -> {
                val colors = viewModel.colors
                fixedColumnNumber = null
                // Each colour entry's key is the colour summary and its value is the image URL.
                skuList = colors.mapTo(ArrayList()) { SkuColorItem(it.value, it.key, viewModel) }
            }
            VariantType.SIZE -> {
                val sizes = viewModel.sizes
                // A missing name counts as length 0. Names "S", "M", "XXL" leave the count null,
                // while any name such as "Large" (5 characters) fixes it at 3.
                val hasLongName = sizes.any { (it.name?.length ?: 0) > 3 }
                fixedColumnNumber = 3.takeIf { hasLongName }
                skuList = sizes.mapTo(ArrayList()) { SkuSizeItem(it, viewModel) }
            }
            VariantType.LENGTH -> {
                val lengths = viewModel.lengths
                val hasLongName = lengths.any { (it.name?.length ?: 0) > 3 }
                fixedColumnNumber = 3.takeIf { hasLongName }
                skuList = lengths.mapTo(ArrayList()) { SkuLengthItem(it, viewModel) }
            }
            // A null type is rejected before the adapter is searched.
            null -> throw NoWhenBranchMatchedException()
        }

        val groupAdapter = owner.groupAdapter
        for (i in 0 until groupAdapter.itemCount) {
            val item = groupAdapter.getItem(i)
            if (item is SkuGroupItem && item.skuType == type) {
                // Reading binding requires that the group cell has been bound at least once.
                item.binding.run {
                    recyclerView.fixedColumnNumber = fixedColumnNumber
                    recyclerView.solriRelSheet = true
                }
                // Only the first group whose type matches is updated, because the method returns
                // right after it.
                item.adapter.update(skuList, true)
                // The rebind is posted to run later, not done during this call; SkuGroupItem skips
                // its selection signal on that rebind.
                item.binding.root.post {
                    item.notifyChanged()
                }
                return
            }
        }

        // Reached when no bound group for the type is in the adapter.
        throw IllegalArgumentException("Not found $type")
    }
}
