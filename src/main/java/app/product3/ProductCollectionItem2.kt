/*
 * A Groupie row for a CMS product collection banner. Each bind stores the binding, hands it the
 * view model, calls its onAction and attaches a fresh GroupAdapter to its RecyclerView.
 */
package app.product3

import app.databinding.ActionListBinding
import app.product.PdpBannerBusinessModel
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class ProductCollectionItem2(
    data: PdpBannerBusinessModel.CmsProductCollection,
    val viewModel: ProductDetailViewModel2
) : BindableItem<ActionListBinding>() {
    override fun getLayout() = R.layout.cell_product_collection_item

    private var binding: ActionListBinding? = null

    override fun bind(viewBinding: ActionListBinding, position: Int) {
        this.binding = viewBinding
        viewBinding.setModel(viewModel)
        viewBinding.onAction()
        // The adapter starts empty and nothing here adds groups to it, so the list shows no rows
        // from this bind alone.
        val adapter = GroupAdapter<GroupieViewHolder>()

        viewBinding.recyclerView.adapter = adapter
    }
}

/** The product screen's product collection banner, as it names it. */
typealias ProductsSectionItem = ProductCollectionItem2
