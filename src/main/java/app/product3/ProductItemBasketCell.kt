/*
 * A Groupie item that binds the product detail view model to its layout and fills a nested list
 * with three bullet rows. Each row's text comes from a string resource, and each row also receives
 * the view model.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.AbstractProductCardBinding2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * Shows the flower return, delivery area and shipping fee notes.
 */
class ProductItemBasketCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_item_basket

    /**
     * Any two instances count as the same item whatever view model they hold, so a replacement
     * cell matches the one already shown.
     */
    override fun isSameAs(item: Item<*>) = item is ProductItemBasketCell

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        viewBinding as AbstractProductCardBinding2

        viewBinding.viewModel = viewModel

        val context = viewBinding.root.context

        // A new adapter is built on every bind and replaces the list's previous one, so rebinding
        // never doubles the rows.
        val returnPolicyAdapter = GroupAdapter<GroupieViewHolder>()

        returnPolicyAdapter.add(ProductBulletTextItem(context.getString(R.string.text_flower_not_return_message_01), null, null, false, viewModel = viewModel))

        // Only this middle row passes true as the fourth argument; the first and last pass false.
        returnPolicyAdapter.add(ProductBulletTextItem(context.getString(R.string.text_app_flower_delivery_area_message_01), null, null, true, viewModel = viewModel))

        returnPolicyAdapter.add(ProductBulletTextItem(context.getString(R.string.text_flower_shipping_fee_message_01), null, null, false, viewModel = viewModel))

        viewBinding.returnPolicyList.adapter = returnPolicyAdapter

    }
}

/** The product screen's notes, as it names them. */
typealias ProductNoteItem = ProductItemBasketCell
