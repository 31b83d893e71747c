/*
 * Hosts a product list for recommendations. The widget binds a RecommendationViewModel, and
 * RecommendationItem binds one product card into the list. Each card is sized from the screen
 * width and given margins by its position. A favourite toggle goes either to the view model's
 * userEvent list or to its baseViewModel, depending on whether the checkbox has a tag.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import app.config2.ApiVersion
import app.databinding.ProductItemBinding11
import app.databinding.ProductListBinding2
import display.screenWidth
import app.product.Item
import app.product.ProductRecommendationBusinessModel
import app.checkout.combine.RecommendationViewModel
import app.ui.setHorizontalMargins
import app.ui.setMarginEnd2
import app.ui.setMarginStart2
import kotlin.math.roundToInt

class RecommendationItemWidget(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    lateinit var recommendationItem: ProductRecommendationBusinessModel
    lateinit var recommendationViewModel: RecommendationViewModel
    val binding: ProductListBinding2 =
        ProductListBinding2.inflate(LayoutInflater.from(context), this, true)

    fun setItemRecommendationViewModel(itemRecommendationViewModel: RecommendationViewModel) {
        recommendationViewModel = itemRecommendationViewModel
        binding.run {
            setProduct(itemRecommendationViewModel)
            // Each call puts in a new, empty adapter, so items held by an earlier adapter are
            // dropped with it.
            productList.adapter = GroupAdapter<GroupieViewHolder<*>>()
        }
    }

    /**
     * itemCount is the total number of cards and is used only to spot the last position for its
     * margin.
     */
    class RecommendationItem(
        private val viewModel: RecommendationViewModel,
        private val item: Item,
        private val favorite: Boolean,
        private val itemCount: Int
    ) :
        BindableItem<ProductItemBinding11>() {
        override fun getLayout(): Int {
            return R.layout.recommendation_item_widget
        }

        /**
         * The payload is the new item's isFavorite value; the cast throws if newItem is another
         * item type.
         */
        override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any? {
            return (newItem as RecommendationItem).item.isFavorite
        }

        override fun hasSameContentAs(other: com.xwray.groupie.Item<*>) =
            other is RecommendationItem && item == other.item

        /**
         * Any two RecommendationItems count as the same entry, so only hasSameContentAs, which
         * compares the Item values, tells them apart.
         */
        override fun isSameAs(other: com.xwray.groupie.Item<*>) = other is RecommendationItem
        override fun bind(viewBinding: ProductItemBinding11, position: Int) {
            viewBinding.apply {
                detail = item
                cartItem = viewModel
                setFavorite(favorite)
                root.apply {
                    // Items take a fixed share of the screen width so that 2.5 cards are visible
                    val screenWidth = context.screenWidth().toFloat()
                    // For a 1080 px screen the margin is 17.28 px and the width is (1080 - 69.12)
                    // / 2.5 = 404.35, rounded to 404 px.
                    val margin = screenWidth * 0.016f
                    layoutParams.width = ((screenWidth - (4 * margin)) / 2.5f).roundToInt()
                    // The first card gets only an end margin, the last only a start margin, and
                    // the rest both; with itemCount 1 the first branch applies.
                    if (position == 0) {
                        setMarginEnd2(margin)
                    } else {
                        if (position == itemCount - 1) {
                            setMarginStart2(margin)
                        } else {
                            setHorizontalMargins(margin)
                        }
                    }
                    // Flushes pending bindings now, before the checkbox state below is changed.
                    executePendingBindings()
                    val isNewCheckoutEnabled =
                        viewModel.featureFlagsConfiguration.getApiVersion() == ApiVersion.V2
                    favoriteBox.apply {
                        // Under API version V2 the box is unchecked before this bind's listener is
                        // attached.
                        if (isNewCheckoutEnabled) isChecked = false
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            item.isFavoriteUpdated = isChecked
                            // A non-empty tag must be an integer string, since it is parsed with
                            // toInt. With no tag, the toggle is queued as a Triple of the item,
                            // false and the new state.
                            val position = buttonView?.tag?.toString()
                            if (position.isNullOrEmpty())
                                viewModel.userEvent.add(Triple(item, false, isChecked))
                            else
                                viewModel.baseViewModel.onProductListItemFavoriteStateChanged(
                                    item,
                                    null,
                                    position.toInt(),
                                    isChecked
                                )
                        }
                    }
                }
            }
        }

        override fun createViewHolder(itemView: View): GroupieViewHolder<ProductItemBinding11> {
            return super.createViewHolder(itemView).apply {
                // Holders are marked not recyclable, so RecyclerView does not put them in its pool
                // for reuse at other positions.
                setIsRecyclable(false)
            }
        }
    }
}
