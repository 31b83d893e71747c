package app.product3

import androidx.databinding.ViewDataBinding
import app.cells.BaseCell
import app.databinding.AbstractProductCardBinding2
import app.groups.BindingViewHolder
import app.groups.Cell
import app.groups.GroupAdapter
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R

/**
 * Shows the flower return, delivery area and shipping fee notes.
 */
class ProductItemBasketCell(val viewModel: ProductDetailViewModel2) : BaseCell() {

    override fun getLayoutId() = R.layout.cell_product_item_basket

    /**
     * Any two basket cells count as the same item, whatever their viewModel.
     */
    override fun isItemSame(item: Cell<*>) = item is ProductItemBasketCell

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        viewBinding as AbstractProductCardBinding2

        viewBinding.viewModel = viewModel

        val context = viewBinding.root.context

        // A new adapter is built on every bind, so rebinding replaces the three notes instead of
        // appending them again.
        val returnPolicyAdapter = GroupAdapter<BindingViewHolder>()

        // Add order is display order. Only the delivery-area note passes true as its fourth
        // argument.
        returnPolicyAdapter.add(ProductBulletTextItem(context.getString(R.string.text_flower_not_return_message_01), null, null, false, viewModel))

        returnPolicyAdapter.add(ProductBulletTextItem(context.getString(R.string.text_app_flower_delivery_area_message_01), null, null, true, viewModel))

        returnPolicyAdapter.add(ProductBulletTextItem(context.getString(R.string.text_flower_shipping_fee_message_01), null, null, false, viewModel))

        viewBinding.returnPolicyList.adapter = returnPolicyAdapter

    }
}
