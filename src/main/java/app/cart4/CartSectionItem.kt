/*
 * Wraps one of three view models as a Groupie row and picks its layout and binding calls from a
 * view type fixed by the constructor used. Because the primary constructor is private, viewType
 * and item always come in matching pairs, and the casts in bind rely on that: 0 goes with
 * CartFooterViewModel, 1 with StoreSearchViewModel and 2 with ProductDetailViewModel.
 */
package app.cart4

import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import app.flow.StoreSearchViewModel
import app.databinding.TitleItemBinding
import app.databinding.CellRecommendStoreDescriptionBinding
import app.databinding.CellStoreSelectionProductBinding
import app.product.detail.ProductDetailViewModel
import com.xwray.groupie.databinding.BindableItem
import viewmodel.UseCaseViewModel
import ui.CartFooterViewModel
import app.ui.listeners.DialogClickListener

class CartSectionItem private constructor(
    @get:JvmName("viewTypeProperty")
    val viewType: Int,
    private val item: UseCaseViewModel
) : BindableItem<ViewDataBinding>() {

    constructor(item : CartFooterViewModel) : this(
        viewType = VIEW_TYPE_FOOTER,
        item = item
    )

    constructor(item : StoreSearchViewModel) : this(
        viewType = 1,
        item = item
    )

    constructor(item : ProductDetailViewModel) : this(
        viewType = 2,
        item = item
    )

    override fun getLayout(): Int {
        return when (viewType) {
            VIEW_TYPE_FOOTER -> R.layout.cell_cart_footer
            1 -> R.layout.cell_recommend_store_description
            else -> R.layout.cell_store_selection_product
        }
    }

    /**
     * Any viewType other than 0 or 1 takes the product branch. Each cast throws ClassCastException
     * if a layout's generated binding differs from the type cast here.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        when (viewType) {
            VIEW_TYPE_FOOTER -> {
                (viewBinding as TitleItemBinding).run {
                    setItem(this@CartSectionItem.item as CartFooterViewModel)

                    titleView.setOnClickListener(ApplyCouponClickListener())
                    // Receives the footer's binding as its second argument.
                    subtitleView.setOnClickListener(DialogClickListener(9, this))
                    executePendingBindings()
                }
            }
            1 ->
                (viewBinding as CellRecommendStoreDescriptionBinding).run {
                    setChoice(this@CartSectionItem.item as StoreSearchViewModel)
                }
            else -> {
                (viewBinding as CellStoreSelectionProductBinding).run {
                    setProduct(this@CartSectionItem.item as ProductDetailViewModel)
                }
            }
        }
    }

    companion object {

        const val VIEW_TYPE_FOOTER = 0
    }
}
