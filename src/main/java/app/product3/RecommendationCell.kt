/*
 * Horizontal recommendation row whose data can arrive before or after binding.
 * updateRecommendation stores the model and, once a binding exists, sets the section flags and
 * title and fills the inner adapter. bind makes a fresh adapter and replays the stored model, so
 * the order of the two calls does not matter.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding2
import app.product.ProductRecommendationBusinessModel
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * 商品関連情報
 *
 */
class RecommendationCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_recommendation
  override fun hasSameContentAs(other: Item<*>) = other is RecommendationCell && other.recommendationItem == recommendationItem
  override fun isSameAs(other: Item<*>) = other is RecommendationCell

  /**
   * The latest model; it stays unset until updateRecommendation first runs.
   */
  private lateinit var recommendationItem: ProductRecommendationBusinessModel

  fun updateRecommendation(recommendationBusinessModel: ProductRecommendationBusinessModel) {
    recommendationItem = recommendationBusinessModel
    // Before the first bind, the stored model is applied when the cell binds.
    val binding = this.binding ?: return

    binding.apply {
      val itemTotalCount = recommendationBusinessModel.totalCount
      // The section is enabled only when totalCount is above zero.
      setEnabled(itemTotalCount > 0)
      val isPeopleBought = recommendationItem.isPeopleBoughtRecommendationItem ?: false
      title = this@RecommendationCell.viewModel.getAssociationTitle(isPeopleBought)
      // A total above three expands the section: 4 expands, 3 does not.
      setExpanded(recommendationItem.totalCount > 3)
      setVisible(recommendationItem.isPeopleBoughtRecommendationItem ?: false)
      // Caps both the shown items and the cached views at ten: a total of 14 gives 10, a total of
      // 2 gives 2.
      val cacheSize = minOf(recommendationItem.totalCount, 10)

      list.setItemViewCacheSize(cacheSize)

      // Leaves the list unfilled when its adapter is not a GroupAdapter.
      val adapter = list.adapter as? GroupAdapter<*> ?: return@apply
      val items = recommendationItem.items
          .orEmpty().take(cacheSize)
          .map {
            RecommendationItem(this@RecommendationCell.viewModel, it,
                               showWishlist = recommendationItem.isPeopleBoughtRecommendationItem ?: false)
          }
      adapter.update(items)
    }
  }

  private var binding: ListSectionBinding2? = null
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    binding = (viewBinding as ListSectionBinding2).apply {
      viewModel = this@RecommendationCell.viewModel
      GroupAdapter<GroupieViewHolder>().let {
        list.apply {
          layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
          setAdapter(it)
        }
      }
    }
    // Replays a model that arrived before this bind into the new adapter.
    if (this::recommendationItem.isInitialized) {
      updateRecommendation(recommendationItem)
    }
  }

}

/** The recommendation row, as the product screen names it. */
typealias ProductRecommendationItem = RecommendationCell
