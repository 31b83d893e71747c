package app.home.banner

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.model.CategoryData
import app.catalogue.model.HomeItem
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.NewRecommendationData
import app.catalogue.model.ProductListData
import app.catalogue.model.RankingData
import app.catalogue.model.TitleData
import app.config2.AppConfigBase
import app.databinding.ContentLayoutBinding
import app.databinding.FlexLayoutBinding
import app.databinding.SalesRankingItemBinding
import app.home.HomeViewModel2
import com.dorritor.sg.catalogue.R
import app.product.Item as ProductItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import okhttp3.OkHttpClient
import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure
import recommendation.RecommendationPage

/**
 * Makes the home list's cells: media banner lists get their banner cell, the category module its
 * category cell, the "for YOU" recommendations their own cell, the sales ranking its ranked products,
 * and every other module a cell with its title (a heading's text) that opens the module's first
 * destination.
 */
class HomeCellFactory(
    val viewModel: HomeViewModel2,
    private val context: Context,
    private val videoOkHttpClient: OkHttpClient,
    private val recyclerView: RecyclerView,
    private val featureFlagsConfiguration: AppConfigBase
) : PagingSections<HomeItem> {

    override val spanCount: Int = 1

    override fun header(): Item<*>? = null

    override fun footer(): Item<*>? = null

    override fun loading(): Item<*> = PagingItemAdapter(R.layout.view_progressbar, spanCount)

    override fun withStatus(status: PagingStatusFailure): Item<*>? = null

    override fun empty(): Item<*> = PagingItemAdapter(R.layout.view_progressbar, spanCount)

    override fun itemAt(item: HomeItem): Item<*> = when (val data = item.layoutData) {
        is MediaBannerListData -> MediaBannerItem(data, context, viewModel, videoOkHttpClient, recyclerView,
            featureFlagsConfiguration, item.itemsId.toString())
        is CategoryData -> CategoryCell(viewModel, data)
        is RankingData -> RankingCell(viewModel, item, data)
        is NewRecommendationData ->
            if (data.pageType == RecommendationPage.RECOMMENDED_FOR_YOU) ForYouItem(viewModel, item) else HeaderBannerCell(viewModel, item)
        else -> HeaderBannerCell(viewModel, item)
    }

    /** A cell told apart from others by its module's key. */
    abstract class IdCell(pageKey: String) : app.home.banner.IdCell<ViewDataBinding>(pageKey)

    /** A module shown by its title; a tap opens the module's first destination. */
    open class HeaderBannerCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem) :
        Item<GroupieViewHolder>(item.itemsId.toLong()) {

        override fun getLayout(): Int = android.R.layout.simple_list_item_1

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val text = viewHolder.root as TextView
            val destination = item.destinations.firstOrNull()
            text.text = (item.layoutData as? ProductListData)?.title ?: (item.layoutData as? TitleData)?.title ?: destination?.headerTitle
            text.setOnClickListener(destination?.let { DispatchingClickListener(this, 0, it) })
        }
    }

    /** The sales ranking teaser: its title, its products in rank order, and "View more", which opens the ranking. */
    class RankingCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: RankingData) :
        BindableItem<ContentLayoutBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_ranking

        override fun bind(viewBinding: ContentLayoutBinding, position: Int) {
            viewBinding.setTitle(data.title)
            viewBinding.setBanner(item.destinations.firstOrNull())
            viewBinding.setSelected(true)
            viewBinding.setViewModel(viewModel)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(data.products.mapIndexed { index, product -> RankingItemCell(viewModel, product, index + 1) })
            }
            viewBinding.executePendingBindings()
        }
    }

    /** One ranked product: its rank, image, name and price; a tap opens it. */
    class RankingItemCell(@JvmField val viewModel: HomeViewModel2, val product: ProductItem, val rank: Int) :
        BindableItem<SalesRankingItemBinding>() {

        override fun getLayout(): Int = R.layout.view_home_ranking_item

        override fun bind(viewBinding: SalesRankingItemBinding, position: Int) {
            viewBinding.setProductInfo(viewModel)
            viewBinding.setItem(product)
            viewBinding.setPosition(rank)
            viewBinding.executePendingBindings()
        }
    }

    /** The "for YOU" recommendations; the screen drops this cell when it shows the for-you page instead. */
    class ForYouItem(viewModel: HomeViewModel2, item: HomeItem) : HeaderBannerCell(viewModel, item)

    /** The category module: one row per category of the taxonomy, which opens its product list. */
    class CategoryCell(@JvmField val viewModel: HomeViewModel2, @JvmField val data: CategoryData) : BindableItem<FlexLayoutBinding>() {

        override fun getLayout(): Int = R.layout.cell_home_category

        override fun bind(viewBinding: FlexLayoutBinding, position: Int) {
            val rows = viewBinding.flexLayout
            rows.removeAllViews()
            val categories = data.taxonomyBusinessModel?.items?.values?.flatten().orEmpty()
            categories.forEachIndexed { index, category ->
                val row = LayoutInflater.from(rows.context).inflate(android.R.layout.simple_list_item_1, rows, false) as TextView
                row.text = category.name
                row.setOnClickListener(CategoryItemClickListener(this, categories, index))
                rows.addView(row)
            }
        }
    }

    /** The store of the personalised store module, as its cell binds it. */
    class PersonalizedStoreItemData(@JvmField val storeId: String?, @JvmField val storeName: String?) {
        val hasStoreInfo: Boolean get() = !storeId.isNullOrEmpty()
    }
}
