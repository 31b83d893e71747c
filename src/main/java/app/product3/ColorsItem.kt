/*
 * A Groupie row that binds the product detail view model into the colours section. It sets up the
 * inner RecyclerView as a row-direction flexbox list that fades in. Each bind builds a new, empty
 * GroupAdapter whose clicks go to a ColorItemClickListener holding this item, and keeps the
 * binding.
 */
package app.product3

import android.view.animation.AlphaAnimation
import callbacks.ColorItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorritor.sg.catalogue.R
import app.databinding.ListSectionBinding
import app.product.ProductColorItem
import app.productdetail.ProductDetailViewModel2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ColorsItem(
    @JvmField
    val viewModel: ProductDetailViewModel2,
    val onColorSelected: (colorItem: ProductColorItem) -> Unit
) : BindableItem<ListSectionBinding>() {

    companion object {
        const val initialIndex = 0
    }

    var binding: ListSectionBinding? = null

    override fun getLayout() = R.layout.cell_product_item_colors

    /**
     * Any two ColorsItem instances count as the same row when Groupie diffs, whatever view model
     * they hold.
     */
    override fun isSameAs(other: Item<*>) = other is ColorsItem

    /**
     * A single animation object is reused by every bind of this item. It fades over 300 ms,
     * starting 700 ms after startAnimation, so the list appears about one second after binding.
     */
    private val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 300
        startOffset = 700
    }

    override fun bind(viewBinding: ListSectionBinding, position: Int) {
        viewBinding.item = viewModel

        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            setOnItemClickListener(ColorItemClickListener(14, this@ColorsItem))
        }

        viewBinding.recyclerView.apply {
            startAnimation(fadeIn)
            layoutManager = FlexboxLayoutManager(viewBinding.root.context).apply {
                flexDirection = FlexDirection.ROW
            }
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        this.binding = viewBinding
    }
}
