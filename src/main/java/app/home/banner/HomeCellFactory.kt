/*
 * Turns the home screen's modules into Groupie items for a paging list. As PagingSections it
 * supplies the loading, empty, header, footer and failure items, and one item per HomeItem, chosen
 * by the class of that item's layoutData. Most cells take the shared HomeViewModel2, through which
 * their bindings and click listeners reach the screen. Cells that nest a list build a new adapter
 * on each bind, and cells that inflate rows clear their container first, because a recycled
 * binding keeps its old children. Media cells keep players and carousel runnables between binds
 * and answer pause, resume and release; carousel pages persist across binds in the shared
 * scrollPositions.
 */
package app.home.banner

import android.content.Context
import android.util.SparseIntArray
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.catalogue.model.CmsBannerCollectionData
import app.catalogue.model.HeaderBanner
import app.catalogue.model.ImagePlusTextData
import app.catalogue.model.LayoutType2
import app.catalogue.model.ImagePlusTextDataWithMargin
import app.catalogue.model.ImageWithOverLayTextData
import app.catalogue.model.ImageWithOverLayTextItemData
import app.catalogue.model.MediaBannerHorizontalListData
import app.catalogue.model.MediaCarouselData
import app.catalogue.model.NewBannerData
import app.catalogue.model.NewImagePlusTextData
import app.catalogue.model.NewVideoPlusTextData
import app.catalogue.model.SingleMediaData
import app.catalogue.model.SingleMediaListData
import app.databinding.DetailHeaderBinding2
import app.databinding.ImageBindingBase
import app.databinding.ImageListBinding
import app.databinding.ListBinding2
import app.databinding.ProductDetailBinding6
import app.databinding.PriceItemBinding2
import app.databinding.ProductItemBinding
import app.databinding.RecyclerBinding9
import app.databinding.StoreListBinding
import app.databinding.TabPagerBinding
import app.databinding.VideoPlayerBinding4
import app.player.VideoPlayerController
import app.ui.loadProductImage
import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.model.CategoryData
import app.catalogue.model.OwnerType
import app.catalogue.model.PersonalizedStoreData
import app.catalogue.model.ProductCollectionData
import app.catalogue.model.RecentlyViewedData
import app.catalogue.model.StylingData
import app.catalogue.model.StylingDestination
import app.databinding.CatalogueListBinding2
import app.databinding.ContentListBinding2
import app.databinding.ProductBorderBinding
import app.databinding.ProductCardBinding2
import app.databinding.ProductItemBinding12
import app.databinding.RecentlyViewedItemBinding
import app.databinding.RecyclerContentBinding
import app.databinding.SectionBindingImpl
import app.databinding.StoreDetailBinding3
import app.databinding.ThumbnailBinding6
import app.product.HomeStylingItem2
import app.product.ProductCollectionItem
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
import androidx.databinding.DataBindingUtil
import app.catalogue.model.BannerMargin
import app.catalogue.model.CmsSpacesData
import app.catalogue.model.EmptyData
import app.catalogue.model.LinkButtonData
import app.catalogue.model.LinkListDataList
import app.catalogue.model.LinkTextData
import app.catalogue.model.NewCategoryData
import app.catalogue.model.NoDestination
import app.catalogue.model.SubTitleData
import app.catalogue.model.TextAlignment
import app.databinding.AbstractTextBinding
import app.databinding.BannerImageBinding
import app.databinding.BaseViewBinding
import app.databinding.DetailFieldBinding
import app.databinding.EmptyBinding2
import app.databinding.ExpandableBinding4
import app.databinding.FlexboxBinding
import app.databinding.FlexboxBinding2
import app.databinding.LabelStatusBinding
import app.databinding.ProductLabelBinding
import app.databinding.SectionHeaderBinding
import app.databinding.TextPairBindingBase
import app.databinding.TitleLayoutBinding
import com.quamenix.data.cms.entity.CmsSpaces
import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure
import recommendation.RecommendationPage

/**
 * Makes the home list's cells: media banner lists get their banner cell, the category module its
 * category cell, the "for YOU" recommendations their own cell, the sales ranking its ranked products,
 * the product collection, recently viewed, styling, personalised store and other recommendation
 * modules their cells, and every other module a cell with its title (a heading's text) that opens the module's first
 * destination.
 */
class HomeCellFactory(
    val viewModel: HomeViewModel2,
    private val context: Context,
    private val videoOkHttpClient: OkHttpClient,
    private val recyclerView: RecyclerView,
    private val featureFlagsConfiguration: AppConfigBase
) : PagingSections<HomeItem> {

    /**
     * One span, so each cell spans the whole width; the loading and empty items are built with the
     * same span.
     */
    override val spanCount: Int = 1

    /**
     * No header item and, below, no footer item frame the pages.
     */
    override fun header(): Item<*>? = null

    override fun footer(): Item<*>? = null

    /**
     * The loading item and the empty item below use the same progress bar layout, so an empty
     * result looks like a load in progress.
     */
    override fun loading(): Item<*> = PagingItemAdapter(R.layout.view_progressbar, spanCount)

    /**
     * Returns null, so a failed page adds no status item.
     */
    override fun withStatus(status: PagingStatusFailure): Item<*>? = null

    override fun empty(): Item<*> = PagingItemAdapter(R.layout.view_progressbar, spanCount)

    /**
     * Branches are tried in order and the first matching class wins. A NewRecommendationData of
     * the RECOMMENDED_FOR_YOU page becomes the grid ForYouItem and any other becomes the row
     * NewRecommendationCell. Both media banner list types get the item id as a string key, and any
     * class not listed falls to HeaderBannerCell.
     */
    override fun itemAt(item: HomeItem): Item<*> = when (val data = item.layoutData) {
        is MediaBannerListData -> MediaBannerItem(data, context, viewModel, videoOkHttpClient, recyclerView,
            featureFlagsConfiguration, item.itemsId.toString())
        is CategoryData -> CategoryCell(viewModel, data)
        is RankingData -> RankingCell(viewModel, item, data)
        is NewRecommendationData ->
            if (data.pageType == RecommendationPage.RECOMMENDED_FOR_YOU) ForYouItem(viewModel, item, data) else NewRecommendationCell(viewModel, item, data)
        is ProductCollectionData -> ProductCollectionCell(viewModel, item, data)
        is RecentlyViewedData -> RecentlyViewedCell(viewModel, item, data)
        is StylingData -> StylingCell(viewModel, item, data)
        is PersonalizedStoreData -> PersonalizedStoreCell(viewModel, item, data)
        is TitleData -> TitleCell(item, data)
        is SubTitleData -> SubTitleCell(item, data)
        is LinkTextData -> LinkTextCell(viewModel, item, data)
        is LinkListDataList -> LinkListCell(viewModel, item, data)
        is LinkButtonData -> LinkButtonCell(viewModel, item, data)
        is NewCategoryData -> NewCategoryCell(viewModel, item, data)
        is EmptyData -> NoItemCell(item)
        is CmsSpacesData -> GapCell(item, data)
        // The media modules: carousel, single media, video, banners, image plus text.
        is MediaCarouselData -> MediaCarouselCell(viewModel, item, data, context, videoOkHttpClient)
        is SingleMediaListData -> MediaListCell(viewModel, item, data, context, videoOkHttpClient)
        is NewVideoPlusTextData -> VideoBannerCell(viewModel, item, data, context, videoOkHttpClient)
        is MediaBannerHorizontalListData ->
            MediaBannerVerticalItem(data, context, viewModel, videoOkHttpClient, item.itemsId.toString(), null, null)
        is CmsBannerCollectionData -> BannerCollectionCell(viewModel, item, data)
        is NewBannerData -> NewBannerCell(viewModel, item, data)
        is ImagePlusTextData -> ImagePlusTextCell(viewModel, item, data)
        is ImagePlusTextDataWithMargin -> ImagePlusTextWithMarginCell(viewModel, item, data)
        is NewImagePlusTextData -> NewImagePlusTextCell(viewModel, item, data)
        is ImageWithOverLayTextData -> ImageWithOverLayTextCell(viewModel, item, data)
        else -> HeaderBannerCell(viewModel, item)
    }

    /**
     * A companion JvmField, so one array serves every factory and carousel in the process.
     */
    companion object {
        /** The page each media carousel shows, by its adapter position, kept while the list rebinds. */
        @JvmField
        val scrollPositions = SparseIntArray()
    }

    /** A cell told apart from others by its module's key. */
    abstract class IdCell(pageKey: String) : app.home.banner.IdCell<ViewDataBinding>(pageKey)

    /** A module shown by its title; a tap opens the module's first destination. */
    open class HeaderBannerCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem) :
        Item<GroupieViewHolder>(item.itemsId.toLong()) {

        /**
         * The root of this platform layout is a single TextView, which bind relies on when it
         * casts the root.
         */
        override fun getLayout(): Int = android.R.layout.simple_list_item_1

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val text = viewHolder.root as TextView
            // Null when the module has no destinations; the title and the click both fall back on
            // that.
            val destination = item.destinations.firstOrNull()
            // Title precedence: a ProductListData title, then a TitleData title, then the first
            // destination's header title; with all of them null the text is cleared.
            text.text = (item.layoutData as? ProductListData)?.title ?: (item.layoutData as? TitleData)?.title ?: destination?.headerTitle
            // A null destination sets a null listener, which also drops a listener left from an
            // earlier bind of this recycled view.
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
            // A new layout manager and adapter on each bind, so the nested row always reflects
            // this cell's data.
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Ranks count from 1: the third product gets rank 3.
                addAll(data.products.mapIndexed { index, product -> RankingItemCell(viewModel, product, index + 1) })
            }
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its values in place.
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
    class ForYouItem(viewModel: HomeViewModel2, item: HomeItem, data: NewRecommendationData) : RecommendationCell(viewModel, item, data)

    /** The category module: one row per category of the taxonomy (a line under each but the last), which opens its product list. */
    class CategoryCell(@JvmField val viewModel: HomeViewModel2, @JvmField val data: CategoryData) : BindableItem<FlexLayoutBinding>() {

        override fun getLayout(): Int = R.layout.cell_home_category

        override fun bind(viewBinding: FlexLayoutBinding, position: Int) {
            // The recycled layout still holds the rows of an earlier bind; clearing it keeps rows
            // from doubling.
            val rows = viewBinding.flexLayout
            rows.removeAllViews()
            // All taxonomy values flattened into one list in the map's iteration order; a null
            // taxonomy or item map gives no rows.
            val categories = data.taxonomyBusinessModel?.items?.values?.flatten().orEmpty()
            categories.forEachIndexed { index, category ->
                val row = DataBindingUtil.inflate<LabelStatusBinding>(LayoutInflater.from(rows.context), R.layout.cell_home_category_item, rows, true)
                row.setStatus(category)
                // Only the last row is checked: with three categories, index 2.
                row.setChecked(index == categories.lastIndex)
                row.container.setOnClickListener(CategoryItemClickListener(this, categories, index))
                row.executePendingBindings()
            }
        }
    }

    /** A product collection: its products in a row; a tap opens a product, its heart keeps it in the wishlist. */
    class ProductCollectionCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: ProductCollectionData) :
        BindableItem<CatalogueListBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_product_collection

        override fun bind(viewBinding: CatalogueListBinding2, position: Int) {
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                // The module's isFavoriteHidden is handed to each product, which binds it as
                // canRemove.
                addAll(data.productListItems.map { ProductCollectionItemCell(viewModel, it, data.isFavoriteHidden) })
            }
        }
    }

    /** One product of a collection: its image, heart (unless the module hides it), colours, name, flags and price. */
    class ProductCollectionItemCell(@JvmField val viewModel: HomeViewModel2, val product: ProductCollectionItem, val favoriteHidden: Boolean) :
        BindableItem<ProductCardBinding2>() {

        override fun getLayout(): Int = R.layout.view_home_product_collection_item

        override fun bind(viewBinding: ProductCardBinding2, position: Int) {
            viewBinding.setViewModel(viewModel)
            viewBinding.setCollectionItem(product)
            viewBinding.setCanRemove(favoriteHidden)
            viewBinding.executePendingBindings()
        }
    }

    /** The products opened last, in a row; a tap opens one again. */
    class RecentlyViewedCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: RecentlyViewedData) :
        BindableItem<SectionBindingImpl>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_recently_viewed

        override fun bind(viewBinding: SectionBindingImpl, position: Int) {
            val destination = item.destinations.firstOrNull()
            viewBinding.setProductInfo(viewModel)
            viewBinding.setStockInfo(destination)
            // Enabled only for a real destination: null or NoDestination disables it.
            viewBinding.setEnabled(destination != null && destination !is NoDestination)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(data.products.map { RecentlyViewedItemCell(viewModel, it) })
            }
            viewBinding.executePendingBindings()
        }
    }

    /**
     * One recently viewed product; the view model goes to setProduct and the product to
     * setStockStatus.
     */
    class RecentlyViewedItemCell(@JvmField val viewModel: HomeViewModel2, val product: ProductItem) : BindableItem<RecentlyViewedItemBinding>() {

        override fun getLayout(): Int = R.layout.view_home_product_recently_viewed_item

        override fun bind(viewBinding: RecentlyViewedItemBinding, position: Int) {
            viewBinding.setProduct(viewModel)
            viewBinding.setStockStatus(product)
            viewBinding.executePendingBindings()
        }
    }

    /** A styling module's outfits in a row; a tap opens the outfit's style page. */
    class StylingCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: StylingData) :
        BindableItem<RecyclerContentBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_styling

        override fun bind(viewBinding: RecyclerContentBinding, position: Int) {
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Each style cell gets the whole module, so a tap can report every style id and
                // the module type.
                addAll(data.styleList.map { StylingItemCell(viewModel, it, data) })
            }
        }
    }

    /**
     * One outfit of a styling module; its tap is wired in bind, not through the binding.
     */
    class StylingItemCell(@JvmField val viewModel: HomeViewModel2, val style: HomeStylingItem2, val data: StylingData) :
        BindableItem<ThumbnailBinding6>() {

        override fun getLayout(): Int = R.layout.view_home_styling_item

        override fun bind(viewBinding: ThumbnailBinding6, position: Int) {
            viewBinding.setItem(style)
            viewBinding.executePendingBindings()
            // The OwnerType whose key equals the module's type, or USER when none matches; its
            // value is worked out once per bind.
            val type = (OwnerType.values().find { it.key == data.type } ?: OwnerType.USER).value
            viewBinding.root.setOnClickListener {
                // Sends all of the module's style ids with the owner type and the tapped position:
                // a tap on the third outfit sends index 2 of the list.
                viewModel.clickEvents.onNext(StylingDestination(data.styleList.map { it.styleId }, type, position))
            }
        }
    }

    /** The chosen store, or the way to choose one. */
    class PersonalizedStoreCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: PersonalizedStoreData) :
        BindableItem<StoreDetailBinding3>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_personalized_store

        override fun bind(viewBinding: StoreDetailBinding3, position: Int) {
            viewBinding.setViewModel(viewModel)
            // Wrapped so the binding can test hasStoreInfo; an empty or null id counts as no
            // store.
            viewBinding.setItem(PersonalizedStoreItemData(data.selectedStoreId, data.selectedStoreName))
            viewBinding.executePendingBindings()
        }
    }

    /** Recommendations in a row under their title, with "View more" where the module links on. */
    class NewRecommendationCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: NewRecommendationData) :
        BindableItem<ContentListBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_new_recommendation

        override fun bind(viewBinding: ContentListBinding2, position: Int) {
            val destination = item.destinations.firstOrNull()
            viewBinding.setTitle(data.title)
            viewBinding.setViewModel(destination)
            viewBinding.setProduct(viewModel)
            // True only for a real destination, as in RecentlyViewedCell.
            viewBinding.setExpanded(destination != null && destination !is NoDestination)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(data.products.map { RecommendationItemCell(viewModel, it) })
            }
            viewBinding.executePendingBindings()
        }
    }

    /** Recommendations laid out as a grid, with "View more" where the module links on. */
    open class RecommendationCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: NewRecommendationData) :
        BindableItem<ProductBorderBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_recommendation

        override fun bind(viewBinding: ProductBorderBinding, position: Int) {
            val destination = item.destinations.firstOrNull()
            viewBinding.setProduct(viewModel)
            viewBinding.setImage(destination)
            viewBinding.setVisible(destination != null && destination !is NoDestination)
            // Product rows go straight into this layout rather than through an adapter, so earlier
            // rows are removed first.
            val grid = viewBinding.tagLayout
            grid.removeAllViews()
            data.products.forEach { product ->
                val cell = DataBindingUtil.inflate<ProductItemBinding12>(LayoutInflater.from(grid.context), R.layout.view_home_recommendation_item, grid, false)
                // Reuses the row cell's bind on a view it did not create, with position 0 for
                // every row.
                RecommendationItemCell(viewModel, product).bind(cell, 0)
                grid.addView(cell.root)
            }
            viewBinding.executePendingBindings()
        }
    }

    /** One recommended product; a tap opens it, its heart keeps it in the wishlist. */
    class RecommendationItemCell(@JvmField val viewModel: HomeViewModel2, val product: ProductItem) : BindableItem<ProductItemBinding12>() {

        override fun getLayout(): Int = R.layout.view_home_recommendation_item

        override fun bind(viewBinding: ProductItemBinding12, position: Int) {
            viewBinding.setPriceItem(viewModel)
            viewBinding.setFlagInfo(product)
            // Always true for these rows.
            viewBinding.setFavorite(true)
            viewBinding.executePendingBindings()
        }
    }

    /**
     * A media carousel: its images (and videos) paged, sized from the first one's width and height, the
     * pages turning by themselves while the screen shows; a tap on a page opens its link.
     */
    class MediaCarouselCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: MediaCarouselData,
        private val context: Context, private val videoOkHttpClient: OkHttpClient) :
        BindableItem<TabPagerBinding>(item.itemsId.toLong()), CarouselCell, VideoCell {

        val sizeRatio: Float? = null
        /**
         * The screen height in pixels, read once when the cell is built.
         */
        val heightLimit: Int = context.resources.displayMetrics.heightPixels
        /**
         * Set on bind; the auto-scroll runnable does nothing while it is null.
         */
        private var pager: ViewPager? = null
        private val autoScroll = object : Runnable {
            override fun run() {
                val pager = pager ?: return
                // Wraps to the first page: with three pages, page 2 moves to page 0.
                // startAutoScroll posts this only for two or more pages, so the modulo never
                // divides by zero.
                pager.currentItem = (pager.currentItem + 1) % data.videoImageDataList.size
                // Reposts itself, so pages keep turning every AUTO_SCROLL_DELAY until
                // stopAutoScroll removes it.
                pager.postDelayed(this, AUTO_SCROLL_DELAY)
            }
        }

        override fun getLayout(): Int = R.layout.cell_home_media_carousel

        override fun bind(viewBinding: TabPagerBinding, position: Int) {
            val pages = data.videoImageDataList
            val adapter = BannerPagerAdapter(pages, item.destinations, context, viewModel, videoOkHttpClient, PendingSizeCallback(viewBinding, this))
            // Kept on the data so pause and resume reach the adapter without a binding.
            data.adapter = adapter
            pager = viewBinding.viewPager
            viewBinding.viewPager.adapter = adapter
            // The ViewPager is reused across binds, and its listeners would otherwise pile up, one
            // from each earlier bind.
            viewBinding.viewPager.clearOnPageChangeListeners()
            viewBinding.viewPager.addOnPageChangeListener(PageIndexListener(position, this))
            // Restores the page stored under this adapter position, without animating; a position
            // never stored reads 0, the first page.
            viewBinding.viewPager.setCurrentItem(scrollPositions.get(position), false)
            // One page needs no page tabs.
            viewBinding.setEnabled(pages.size < 2)
            // Page tabs are wired only when there are two or more pages.
            if (pages.size > 1) viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
            // Posted so the size is applied after the layout pass, when the pager has a measured
            // width.
            viewBinding.root.post(DeferredSizeApplier(viewBinding.viewPager, this, viewBinding))
            viewBinding.executePendingBindings()
        }

        /** Loads the first page's image to size the cell from it. */
        fun loadImage(binding: TabPagerBinding) {
            // The first page alone sets the size; a failed load shows the grey placeholder.
            val first = data.videoImageDataList[0]
            // The Glide target is kept on the data, next to the adapter.
            data.target = Glide.with(binding.root).load(first.imageUrl).error(R.drawable.placeholder_grey_rectangle)
                .into(ImageLoadCallback(binding, first, this))
        }

        override fun startAutoScroll() {
            // Removes any pending runnable first, so repeated starts never queue two and turn
            // pages twice as fast.
            stopAutoScroll()
            // Before the first bind the pager is null and nothing is posted.
            if (data.videoImageDataList.size > 1) pager?.postDelayed(autoScroll, AUTO_SCROLL_DELAY)
        }

        override fun stopAutoScroll() {
            pager?.removeCallbacks(autoScroll)
        }

        override fun pause() {
            // Only a video that is playing is finished, at the adapter's current page.
            data.adapter?.let { if (it.videoPlaying) it.finishVideo(it.currentPosition) }
        }

        override fun resume() {
            data.adapter?.refreshCurrentItem()
        }

        /**
         * The carousel holds no player of its own, so releasing it just pauses its adapter.
         */
        override fun release() = pause()

        override fun onNetworkChanged(isConnected: Boolean) = if (isConnected) resume() else pause()

        companion object {
            // Five seconds between page turns.
            const val AUTO_SCROLL_DELAY = 5000L
        }
    }

    /** A video plus text: its video (its poster image until it plays), flag, title, text and price; a tap opens its link. */
    class VideoBannerCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: NewVideoPlusTextData,
        private val context: Context, private val videoOkHttpClient: OkHttpClient) :
        BindableItem<ProductItemBinding>(item.itemsId.toLong()), VideoCell {

        /**
         * Built on the first resume and reused until release.
         */
        private var player: VideoPlayerController? = null
        /**
         * Kept so a later resume can restart playback without a new bind.
         */
        private var binding: ProductItemBinding? = null

        override fun getLayout(): Int = R.layout.cell_new_home_video_plus_text_container

        override fun bind(viewBinding: ProductItemBinding, position: Int) {
            viewBinding.setItem(data)
            viewBinding.setProduct(viewModel)
            viewBinding.setCategory(item.destinations.firstOrNull())
            // Visible only when displayViewItemButton is true.
            viewBinding.setVisible(data.displayViewItemButton == true)
            viewBinding.executePendingBindings()
            // Stored before resume, which returns early without a binding.
            binding = viewBinding
            resume()
        }

        override fun pause() {
            player?.detach()
        }

        override fun resume() {
            val binding = binding ?: return
            // No playback without a video URL or after the video has finished.
            if (!data.hasVideoUrl.value || data.videoPlayerData.isFinished) return
            val player = player ?: VideoPlayerController(context, videoOkHttpClient).also { player = it }
            player.startPlayback(binding.video, data.videoUrl, data.videoPlayerData, data.loop, true, null, BannerVideoListener(this, binding))
        }

        override fun release() {
            // Cleared after release so the next resume builds a new player.
            player?.release()
            player = null
        }

        override fun onNetworkChanged(isConnected: Boolean) = if (isConnected) resume() else pause()
    }

    /** Single media: its images and videos side by side, each with its title and text; a tap opens its link. */
    class MediaListCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: SingleMediaListData,
        private val context: Context, private val videoOkHttpClient: OkHttpClient) :
        BindableItem<RecyclerBinding9>(item.itemsId.toLong()), VideoCell {

        /**
         * Built once with the cell, not on each bind, so each item's player survives rebinds; an
         * item beyond the last destination gets a null destination.
         */
        private val cells = data.items.mapIndexed { index, media -> MediaItemCell(media, item.destinations.getOrNull(index)) }

        override fun getLayout(): Int = R.layout.cell_new_home_single_media

        override fun bind(viewBinding: RecyclerBinding9, position: Int) {
            viewBinding.setItems(viewModel)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
            // The adapter is also kept on the data.
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply { addAll(cells) }.also { data.adapter = it }
            viewBinding.executePendingBindings()
        }

        /**
         * Each item detaches its own player; items that never played have none.
         */
        override fun pause() = cells.forEach { it.player?.detach() }

        override fun resume() = cells.forEach { it.play() }

        /**
         * Drops each player after release so a later play builds a new one.
         */
        override fun release() = cells.forEach { it.player?.release(); it.player = null }

        override fun onNetworkChanged(isConnected: Boolean) = if (isConnected) resume() else pause()

        /** One image or video with its title and text. */
        inner class MediaItemCell(val media: SingleMediaData, val destination: HeaderBanner?) : BindableItem<VideoPlayerBinding4>() {
            // Public so the outer cell can detach and release it.
            var player: VideoPlayerController? = null
            private var binding: VideoPlayerBinding4? = null

            override fun getLayout(): Int = R.layout.cell_new_home_single_media_item

            override fun bind(viewBinding: VideoPlayerBinding4, position: Int) {
                viewBinding.setStatus(media)
                viewBinding.setItem(viewModel)
                viewBinding.setModel(destination)
                viewBinding.executePendingBindings()
                binding = viewBinding
                // Called after the binding is stored, since play returns early without one.
                play()
            }

            fun play() {
                val binding = binding ?: return
                val video = media.videoImageData
                // Returns early for a video that cannot play or has finished.
                if (!video.isPlayable() || video.videoState.isFinished) return
                val player = player ?: VideoPlayerController(context, videoOkHttpClient).also { player = it }
                player.startPlayback(binding.playerView, video.videoUrl, video.videoPlayerData, video.isLoop(), true, null,
                    TopBannerVideoListener(this, binding, video))
            }
        }
    }

    /** A banner collection: up to five banners, one above two rows of two; a tap on one opens its link. */
    class BannerCollectionCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: CmsBannerCollectionData) :
        BindableItem<ImageListBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_banner_collection

        override fun bind(viewBinding: ImageListBinding, position: Int) {
            viewBinding.setColourModel(data)
            viewBinding.setItems(item.destinations)
            viewBinding.setProduct(viewModel)
            // The binding's taps open banners 1 to 5 from these images, in this order.
            val images = listOf(viewBinding.imageThree, viewBinding.imageFour, viewBinding.imageFive, viewBinding.imageOne, viewBinding.imageTwo)
            // zip stops at the shorter list: with three banners only imageThree, imageFour and
            // imageFive are loaded, and the other two keep what they had.
            images.zip(data.banner) { image, banner -> image.loadProductImage(banner.imageUrl, false, null, false, false, null) }
            viewBinding.executePendingBindings()
        }
    }

    /** A banner image; a tap opens its link. */
    class NewBannerCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: NewBannerData) :
        BindableItem<ImageBindingBase>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_banner

        override fun bind(viewBinding: ImageBindingBase, position: Int) {
            viewBinding.setDetail(data)
            viewBinding.setItem(item.destinations.firstOrNull())
            viewBinding.setViewModel(viewModel)
            viewBinding.executePendingBindings()
        }
    }

    /** An image plus text: the image beside its flag, title, text and price; a tap opens its link. */
    class ImagePlusTextCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: ImagePlusTextData) :
        BindableItem<PriceItemBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_image_plus_text

        override fun bind(viewBinding: PriceItemBinding2, position: Int) {
            viewBinding.setPriceInfo(data)
            viewBinding.setProductImage(item.destinations.firstOrNull())
            viewBinding.setItem(viewModel)
            viewBinding.executePendingBindings()
        }
    }

    /** [ImagePlusTextCell] with margins around it. */
    class ImagePlusTextWithMarginCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: ImagePlusTextDataWithMargin) :
        BindableItem<DetailHeaderBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_image_plus_text_with_margin

        override fun bind(viewBinding: DetailHeaderBinding2, position: Int) {
            viewBinding.setImageData(data)
            viewBinding.setBanner(item.destinations.firstOrNull())
            viewBinding.setViewModel(viewModel)
            viewBinding.executePendingBindings()
        }
    }

    /** An image plus text of a collection, laid out as the collection asks; a tap opens its link. */
    class NewImagePlusTextCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: NewImagePlusTextData) :
        BindableItem<StoreListBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_image_plus_text_container

        override fun bind(viewBinding: StoreListBinding, position: Int) {
            viewBinding.setListModel(data)
            viewBinding.setItemModel(item.destinations.firstOrNull())
            viewBinding.setProductModel(viewModel)
            viewBinding.setSelected(data.displayViewItemButton == true)
            // One of the three layouts shows: the three-column ones for their collections, the other for the rest.
            viewBinding.emptyView.root.isVisible = data.layout == LayoutType2.THREE_COLUMN
            viewBinding.footerView.root.isVisible = data.layout == LayoutType2.THREE_COLUMN_SMALL
            // Derived from the two lines above, so it must come after them.
            viewBinding.header.root.isVisible = !viewBinding.emptyView.root.isVisible && !viewBinding.footerView.root.isVisible
            viewBinding.executePendingBindings()
        }
    }

    /** Images with their titles over them, two a row; a tap on one opens its link. */
    class ImageWithOverLayTextCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: ImageWithOverLayTextData) :
        BindableItem<ListBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_category_module_view

        override fun bind(viewBinding: ListBinding2, position: Int) {
            // Two columns, so the items fill rows of two.
            viewBinding.listView.layoutManager = GridLayoutManager(viewBinding.root.context, 2)
            viewBinding.listView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Each image takes the destination at its own index, or null past the last one.
                addAll(data.items.mapIndexed { index, image -> OverLayTextItemCell(viewModel, image, item.destinations.getOrNull(index)) })
            }
        }
    }

    /** One image with its title over it. */
    class OverLayTextItemCell(@JvmField val viewModel: HomeViewModel2, val data: ImageWithOverLayTextItemData, val destination: HeaderBanner?) :
        BindableItem<ProductDetailBinding6>() {

        override fun getLayout(): Int = R.layout.cell_home_category_module_item_view

        override fun bind(viewBinding: ProductDetailBinding6, position: Int) {
            viewBinding.setTitle(data.title)
            viewBinding.setImage(destination)
            viewBinding.setSortOption(viewModel)
            // Always visible for these items.
            viewBinding.setVisible(true)
            // The image is loaded here and not through the binding.
            viewBinding.thumbnail.loadProductImage(data.imageUrl, false, null, false, false, null)
            viewBinding.executePendingBindings()
        }
    }

    /** The store of the personalised store module, as its cell binds it. */
    class PersonalizedStoreItemData(@JvmField val storeId: String?, @JvmField val storeName: String?) {
        /**
         * False for both a null id and an empty one.
         */
        val hasStoreInfo: Boolean get() = !storeId.isNullOrEmpty()
    }

    /** A heading: its title in the heading's style, its subtitle under it when it has one. */
    class TitleCell(val item: HomeItem, val data: TitleData) : BindableItem<TextPairBindingBase>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_title_module

        override fun bind(viewBinding: TextPairBindingBase, position: Int) {
            viewBinding.setHeader(data)
            // Flagged only for the WITH_MARGIN setting.
            viewBinding.setFlagged(data.margins == BannerMargin.WITH_MARGIN)
            viewBinding.executePendingBindings()
        }
    }

    /** A text module: its text in its colour. */
    class SubTitleCell(val item: HomeItem, val data: SubTitleData) : BindableItem<AbstractTextBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_subtitle_module

        override fun bind(viewBinding: AbstractTextBinding, position: Int) {
            viewBinding.setViewModel(data)
            viewBinding.executePendingBindings()
        }
    }

    /** A link text, placed as its alignment says; a tap opens its link. */
    class LinkTextCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: LinkTextData) :
        BindableItem<DetailFieldBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_link_text

        override fun bind(viewBinding: DetailFieldBinding, position: Int) {
            val destination = item.destinations.firstOrNull()
            viewBinding.setSizeModel(data)
            viewBinding.setSubheading(data.title)
            // The alignment becomes a fraction: LEFT 0, CENTER 0.5, RIGHT 1; a null alignment is
            // passed as an empty string.
            viewBinding.setAmount(when (TextAlignment.fromAlignment(data.alignment.orEmpty())) {
                TextAlignment.LEFT -> 0f
                TextAlignment.CENTER -> 0.5f
                TextAlignment.RIGHT -> 1f
            })
            // Visible only for a real destination, as in the other linked cells.
            viewBinding.setVisible(destination != null && destination !is NoDestination)
            viewBinding.setImage(destination)
            viewBinding.setProduct(viewModel)
            viewBinding.executePendingBindings()
        }
    }

    /** A link list: one row per link, each opening its own link. */
    class LinkListCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: LinkListDataList) :
        BindableItem<FlexboxBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_link_list

        override fun bind(viewBinding: FlexboxBinding2, position: Int) {
            val rows = viewBinding.flexboxLayout
            // Clears the rows of an earlier bind so they do not repeat.
            rows.removeAllViews()
            val inflater = LayoutInflater.from(rows.context)
            data.items.forEachIndexed { index, link ->
                val destination = item.destinations.getOrNull(index)
                // Read per row on each bind, so a change to the flag shows on the next bind.
                if (viewModel.isNewHomeEnabled) {
                    val row = DataBindingUtil.inflate<SectionHeaderBinding>(inflater, R.layout.cell_new_home_link_list_item, rows, true)
                    row.setItemState(link)
                    row.setDetailState(destination)
                    // Selected for all rows but the last: with three links, rows 0 and 1.
                    row.setSelected(index < data.items.lastIndex)
                    row.setProductInfo(viewModel)
                    row.executePendingBindings()
                } else {
                    val row = DataBindingUtil.inflate<BannerImageBinding>(inflater, R.layout.cell_home_link_list, rows, true)
                    row.setBannerInfo(link)
                    row.setImageInfo(destination)
                    row.setProductInfo(viewModel)
                    row.executePendingBindings()
                }
            }
        }
    }

    /** A link button (one of a button container's); a tap opens its link unless it is disabled. */
    class LinkButtonCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: LinkButtonData) :
        BindableItem<ProductLabelBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_button

        override fun bind(viewBinding: ProductLabelBinding, position: Int) {
            viewBinding.setText(data.title)
            // Bound from data.disable, so a disabled button is the selected one.
            viewBinding.setSelected(data.disable)
            viewBinding.setCategory(item.destinations.firstOrNull())
            viewBinding.setProduct(viewModel)
            viewBinding.executePendingBindings()
        }
    }

    /**
     * The accordion category module: a group per accordion, its heading a tap opens and closes, and under it the
     * accordion's categories, each opening its link.
     */
    class NewCategoryCell(@JvmField val viewModel: HomeViewModel2, val item: HomeItem, val data: NewCategoryData) :
        BindableItem<FlexboxBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_new_home_category

        override fun bind(viewBinding: FlexboxBinding, position: Int) {
            val groups = viewBinding.mFlexbox
            // Clears the groups of an earlier bind so they do not repeat.
            groups.removeAllViews()
            val inflater = LayoutInflater.from(groups.context)
            data.accordionData.orEmpty().forEach { accordion ->
                val group = DataBindingUtil.inflate<ExpandableBinding4>(inflater, R.layout.cell_home_category_group, groups, true)
                group.setViewModel(accordion)
                group.setExpanded(accordion.isExpanded)
                // Restores the saved state without animation; taps below animate.
                group.expandableLayout.setExpanded(accordion.isExpanded, false)
                group.contentLayout.setOnClickListener {
                    // The state is written back to the accordion data, so it survives a rebind of
                    // this cell.
                    accordion.isExpanded = !accordion.isExpanded
                    group.setExpanded(accordion.isExpanded)
                    group.expandableLayout.setExpanded(accordion.isExpanded, true)
                }
                accordion.items.forEach { category ->
                    val row = DataBindingUtil.inflate<TitleLayoutBinding>(inflater, R.layout.cell_new_home_category_item, group.tagsLayout, true)
                    row.setTitle(category.label)
                    // Opens the category's own destination through the view model.
                    row.container.setOnClickListener { viewModel.onViewMoreClicked(category.destination) }
                    row.executePendingBindings()
                }
                group.executePendingBindings()
            }
        }
    }

    /** The place of a link button without a link: nothing shows. */
    class NoItemCell(val item: HomeItem) : BindableItem<EmptyBinding2>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_no_item

        /**
         * Nothing to bind; the layout alone fills the place.
         */
        override fun bind(viewBinding: EmptyBinding2, position: Int) {}
    }

    /** A spacer, as high as its size says. */
    class GapCell(val item: HomeItem, val data: CmsSpacesData) : BindableItem<BaseViewBinding>(item.itemsId.toLong()) {

        override fun getLayout(): Int = R.layout.cell_home_gap

        override fun bind(viewBinding: BaseViewBinding, position: Int) {
            val gap = viewBinding.contentView
            // Reassigning the layout params makes the view request a new layout with the height.
            gap.layoutParams = gap.layoutParams.apply {
                // SMALL and LARGE pick their own spacing, and any other value gets the medium one.
                height = gap.resources.getDimensionPixelSize(when (data.spaces) {
                    CmsSpaces.SMALL -> R.dimen.s_spacing
                    CmsSpaces.LARGE -> R.dimen.l_spacing
                    else -> R.dimen.m_spacing
                })
            }
        }
    }
}
