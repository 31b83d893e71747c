/*
 * Maps each entry of a paged product list to the Groupie cell that draws it, and supplies the
 * header, loading, empty and failure cells that the paging sections ask for. itemAt picks a cell
 * by the runtime type of the entry's layoutData, and every cell it builds gets the shared view
 * model. Only the banner cell gets the two banner callbacks. The banner position is kept outside
 * the cell: it is read through currentBannerIndex and written through onBannerPageSelected, so it
 * survives the cell being rebuilt. Each cell that adds listeners or subscriptions in bind removes
 * the previous ones first, so binding it again does not stack them.
 */
package productlist

import app.analytics.AnalyticsTracker3 as AnalyticsTracker
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import bindingcell.BaseCell
import bindingcell.BaseViewHolder
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.sg.catalogue.R
import app.config2.CountryCode
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import app.databinding.ViewProductListFilterBinding as AbstractRecyclerBinding
import app.databinding.BaseSingleBinding
import app.databinding.DualTextItemBinding
import app.databinding.ImageGridBinding
import app.databinding.ListWithHeaderBinding
import app.databinding.ProductCardBinding8 as ProductCardBinding
import app.databinding.SummaryBinding3 as SummaryBinding
import app.databinding.TextImageBinding
import filter.FilterCategory
import app.search.filter.FilterItem as FilterCategoryItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.catalogue.model2.Failure
import paging.PagingCountable
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import app.product2.CategoryBannerData
import app.product2.CategoryBannerItem as CategoryBannerListData
import app.product2.BlankFragment as FilterData
import app.product2.ProductItem2 as ProductItem
import app.product2.ProductListItem
import app.product2.ProductListViewModel2 as ProductListViewModel
import app.product2.SortData
import app.state.AppState
import app.store.selection.StoreSelectionCell
import tm.BannerAdapter
import tm.PageIndicatorDecoration

class ProductListItemFactory(
    private val viewModel: ProductListViewModel,
    private val analyticsManager: AnalyticsTracker,
    private val resources: Resources,
    private val observeOnScheduler: Scheduler,
    private val onBannerPageSelected: (CategoryBannerListData, Int) -> Unit,
    private val currentBannerIndex: (CategoryBannerListData) -> Int?,
    private val hideStoreFilter: Boolean,
    val region: CountryCode
) : PagingSections<ProductListItem> {

    /** A target-key list hides the store and other filters. */
    val isTargetKeySearch get() = hideStoreFilter

    /**
     * Read once when the factory is built. It serves as the grid's span count and as the divisor
     * for the placeholder's span size.
     */
    private val columnCount = resources.getInteger(R.integer.product_list_column_num)

    /**
     * The list header is always the empty-state cell bound to the view model, and there is no
     * footer.
     */
    override fun header(): Item<*>? = EmptyItem(this.viewModel)

    override fun footer(): Item<*>? = null

    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    override fun empty(): Item<*> = PlaceholderItem(columnCount)

    /**
     * An offline failure, found by comparing the status type with the OFFLINE value, shows the
     * store selection cell. Every other failure type shows the generic failure cell.
     */
    override fun withStatus(status: PagingStatusFailure): Item<*> = when (status.type) {
        Failure.FailureType.OFFLINE.value -> StoreSelectionCell(this.viewModel)
        else -> ProductFailureItem(this.viewModel)
    }

    override val spanCount: Int = this.columnCount

    /**
     * Chooses the cell by the runtime type of layoutData. Any value not matched here falls through
     * to the store inventory cell.
     */
    override fun itemAt(content: ProductListItem): Item<*> = when (val item = content.layoutData) {
        is ProductItem -> ProductCellItem(item, this.viewModel, this.resources)
        is CategoryBannerListData -> CategoryBannerItem(
            this.viewModel, this.analyticsManager, item,
            this.observeOnScheduler, this.onBannerPageSelected, this.currentBannerIndex
        )
        is SortData -> SortItem(this.viewModel)
        is FilterData -> FilterItem(this.viewModel, this.hideStoreFilter, this.region)
        else -> StoreInventoryItem(this.viewModel)
    }

    /**
     * Full-width row holding a horizontal, snapping pager of category banners. Each time the view
     * model's store index emits, it sends a display event for the current banner.
     */
    class CategoryBannerItem(
        val viewModel: ProductListViewModel,
        val firebaseAnalyticsManager: AnalyticsTracker,
        val item: CategoryBannerListData,
        val observeOnScheduler: Scheduler,
        val onBannerPageSelected: (CategoryBannerListData, Int) -> Unit,
        val currentBannerIndex: (CategoryBannerListData) -> Int?
    ) : BaseCell<ListWithHeaderBinding>() {
        override val layoutId: Int = R.layout.cell_category_banner

        /**
         * Spanning every column keeps the banner on a row of its own.
         */
        override fun getSpanSize(spanCount: Int): Int = spanCount

        /**
         * Identity and content both compare the wrapped banner list data, so a new cell with equal
         * data counts as the same, unchanged row.
         */
        override fun isSameAs(other: Item<*>): Boolean = other is CategoryBannerItem && other.item == this.item

        override fun equals(other: Any?): Boolean = other is CategoryBannerItem && other.item == this.item

        override fun createViewHolder(itemView: View): BaseViewHolder<ListWithHeaderBinding> {
            val holder = super.createViewHolder(itemView)
            // The banner pager keeps its own subscriptions, so its holder is not reused
            holder.setIsRecyclable(false)
            return holder
        }

        /**
         * Clearing the disposables here ends the store index subscription, so a view that is no
         * longer shown sends no more banner display events.
         */
        override fun onViewRecycled(viewHolder: BaseViewHolder<ListWithHeaderBinding>) {
            this.disposables.clear()
            super.onViewRecycled(viewHolder)
        }

        private val banners: List<CategoryBannerData>
            get() = this.item.banners

        /**
         * Created anew on each bind. The isInitialized check in bind covers the first bind, when
         * there is nothing yet to clear.
         */
        private lateinit var disposables: CompositeDisposable

        /**
         * This field and the scroll listener below are kept so that the next bind can remove them
         * before adding new ones, instead of stacking one per bind.
         */
        private var touchListener: RecyclerView.OnItemTouchListener? = null

        private var tabScrollListener: RecyclerView.OnScrollListener? = null

        override fun bind(viewBinding: ListWithHeaderBinding, position: Int) {
            // The pager is rebuilt first, so the scroll calls below act on the new adapter and
            // layout manager.
            this.banners.let { this.bindBannerRecycler(it, viewBinding) }

            viewBinding.itemCount = this.banners.size
            this.touchListener?.let { viewBinding.recyclerView.removeOnItemTouchListener(it) }
            this.touchListener = TabTouchListener(this).also { viewBinding.recyclerView.addOnItemTouchListener(it) }

            if (this::disposables.isInitialized) this.disposables.clear()
            this.disposables = CompositeDisposable()

            // Restore the last shown banner, falling back to the first one when it is out of range
            if (this.banners.isNotEmpty()) {
                val index = this.currentBannerIndex.invoke(this.item)
                // With three banners: no stored index reports page 0 as selected, and a stored 2
                // scrolls to that page. A stored 5 scrolls back to 0 and reports 0. A stored 0
                // needs nothing, since a fresh pager already starts there.
                if (index == null) {
                    this.onBannerPageSelected.invoke(this.item, 0)
                } else if (index != 0 && index < this.banners.size) {
                    viewBinding.recyclerView.scrollToPosition(index)
                } else if (index != 0) {
                    viewBinding.recyclerView.scrollToPosition(0)
                    this.onBannerPageSelected.invoke(this.item, 0)
                }
            }

            // Each emission is delivered on observeOnScheduler and looks up the stored banner
            // index. getOrNull drops an out-of-range index, so only a banner that exists is
            // tracked.
            val storeIndexSubject = this.viewModel.storeIndexSubject
            val tabSelectionSubscription = storeIndexSubject.hide()
                .observeOn(this.observeOnScheduler)
                .subscribeBy(
                    onNext = {
                        this.currentBannerIndex.invoke(this.item)
                            ?.let { index -> this.banners.getOrNull(index) }
                            ?.let { banner -> trackBannerDisplay(this, banner) }
                    }
                )
            // Added to the composite so that clearing it, on the next bind or on recycle, ends
            // this subscription.
            this.disposables.add(tabSelectionSubscription)
            // Applies the binding variables now rather than on the next frame.
            viewBinding.executePendingBindings()
        }

        private fun bindBannerRecycler(banners: List<CategoryBannerData>, binding: ListWithHeaderBinding) {
            val adapter = BannerAdapter(this.viewModel, banners)
            binding.recyclerView.adapter = adapter

            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.recyclerView.context,
                RecyclerView.HORIZONTAL, false
            )
            // attachToRecyclerView throws if the RecyclerView already has a fling listener, which
            // it does after an earlier bind, so the old listener is cleared first.
            val snapHelper: SnapHelper = PagerSnapHelper()
            binding.recyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.recyclerView)

            // Walks backwards so that removing an indicator does not shift the indices still to be
            // checked. This also means a rebind never leaves two indicators.
            for (i in binding.recyclerView.itemDecorationCount - 1 downTo 0) {
                if (binding.recyclerView.getItemDecorationAt(i) is PageIndicatorDecoration) binding.recyclerView.removeItemDecorationAt(i)
            }
            // Only a list of more than one banner gets a page indicator. The two branches also
            // pass different dimension ratio strings.
            if (banners.size > 1) {
                binding.recyclerView.addItemDecoration(PageIndicatorDecoration())
                AppState.setDimensionRatio(binding.recyclerView, "h,3:1.2")
            } else {
                AppState.setDimensionRatio(binding.recyclerView, "h,3:1")
            }

            this.tabScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            this.tabScrollListener = TabScrollListener(this, binding).also { binding.recyclerView.addOnScrollListener(it) }
        }

        /**
         * Instance shortcut to the companion function. That function sends a UA event with the
         * banner's category name, the action "display_banner" and the banner's label name.
         */
        fun trackBannerDisplay(banner: CategoryBannerData) = trackBannerDisplay(this, banner)

        companion object {
            @JvmStatic
            fun trackBannerDisplay(categoryItem: CategoryBannerItem, banner: CategoryBannerData) {
                categoryItem.firebaseAnalyticsManager.sendUaEvent(
                    banner.categoryName,
                    "display_banner",
                    banner.labelName
                )
            }
        }
    }

    /**
     * Full-width sort row bound to the view model. Every SortItem counts as the same row with the
     * same content, so one is expected per list.
     */
    class SortItem(private val viewModel: ProductListViewModel) : BaseCell<SummaryBinding>() {

        override val layoutId = R.layout.view_product_list_sort

        override fun getSpanSize(spanCount: Int): Int = spanCount

        override fun isSameAs(other: Item<*>) = other is SortItem

        override fun equals(other: Any?) = other is SortItem

        override fun bind(viewBinding: SummaryBinding, position: Int) {
            viewBinding.setState(this.viewModel)
            viewBinding.executePendingBindings()
        }
    }

    /**
     * Full-width horizontal row of filter chips. Feature flags and hideStoreFilter decide which
     * chips appear, and its scroll position is kept in the view model across rebinds.
     */
    class FilterItem(
        val viewModel: ProductListViewModel,
        val hideStoreFilter: Boolean,
        private val region: CountryCode
    ) : BaseCell<AbstractRecyclerBinding>(), PagingCountable {

        override val layoutId = R.layout.view_product_list_filter

        /** The layout a floating copy of this header is inflated from. */
        override fun getSpanCount(): Int = layoutId

        override fun getSpanSize(spanCount: Int): Int = spanCount

        override fun isSameAs(other: Item<*>) = other is FilterItem

        override fun equals(other: Any?): Boolean = other is FilterItem

        override fun hashCode(): Int {
            var result = this.viewModel.hashCode()
            result = 31 * result + this.hideStoreFilter.hashCode()
            result = 31 * result + region.hashCode()
            result = 31 * result + this.adapter.hashCode()
            return result
        }

        /**
         * Restores the scroll state that FilterScrollListener saved. It relies on bind having
         * already set viewBinding, and it does nothing when no state has been saved yet.
         */
        override fun onViewAttached(viewHolder: BaseViewHolder<AbstractRecyclerBinding>) {
            this.viewModel.listState?.let {
                this.viewBinding.filterList.layoutManager?.onRestoreInstanceState(it)
            }
        }

        /**
         * Removing the listener stops a recycled view from overwriting the saved scroll state.
         */
        override fun onViewRecycled(viewHolder: BaseViewHolder<AbstractRecyclerBinding>) {
            this.scrollListener?.let { this.viewBinding.filterList.removeOnScrollListener(it) }
            super.onViewRecycled(viewHolder)
        }

        private lateinit var viewBinding: AbstractRecyclerBinding
        /**
         * One adapter per cell, cleared and refilled on each bind rather than replaced.
         */
        private val adapter = GroupAdapter<GroupieViewHolder>()
        private var scrollListener: RecyclerView.OnScrollListener? = null

        override fun bind(viewBinding: AbstractRecyclerBinding, position: Int) {
            this.viewBinding = viewBinding
            viewBinding.viewModel = this.viewModel

            // Chips are added in the order store, size, color, price, other. With the store flag
            // on, the price flag off and hideStoreFilter false, the row holds store, size, color
            // and other. With hideStoreFilter true and the price flag off, it holds only size and
            // color.
            val items = mutableListOf<Item<*>>()

            if (this.viewModel.featureFlagsConfiguration.isStoreFilterEnabled() && !this.hideStoreFilter) {
                items.add(FilterCategoryItem(FilterCategory.STORE, this.viewModel, this.region))
            }
            items.add(FilterCategoryItem(FilterCategory.SIZE, this.viewModel, this.region))
            items.add(FilterCategoryItem(FilterCategory.COLOR, this.viewModel, this.region))

            if (this.viewModel.featureFlagsConfiguration.isPriceFilterEnabled()) {
                items.add(FilterCategoryItem(FilterCategory.PRICE, this.viewModel, this.region))
            }

            if (!this.hideStoreFilter) {
                items.add(FilterCategoryItem(FilterCategory.OTHER, this.viewModel, this.region))
            }

            this.adapter.clear()
            this.adapter.addAll(items)
            // Reassigning the adapter attaches it to this binding's list, which may be a different
            // view than on the last bind.
            this.viewBinding.filterList.adapter = this.adapter

            // The old listener is swapped out rather than added to, so rebinding does not stack
            // listeners writing into listState.
            this.scrollListener?.let { this.viewBinding.filterList.removeOnScrollListener(it) }
            this.scrollListener = FilterScrollListener(this.viewModel, viewBinding).also { this.viewBinding.filterList.addOnScrollListener(it) }

            viewBinding.executePendingBindings()
        }
    }

    /**
     * Fallback cell for any layoutData that itemAt does not match. It only hands the view model to
     * the layout.
     */
    class StoreInventoryItem(private val viewModel: ProductListViewModel) : BaseCell<TextImageBinding>() {
        override val layoutId = R.layout.view_product_list_store_inventory

        override fun bind(viewBinding: TextImageBinding, position: Int) {
            viewBinding.item = this.viewModel
            viewBinding.executePendingBindings()
        }
    }

    /**
     * Shown for any paging failure that is not offline. It binds the view model and leaves the
     * rest to the layout.
     */
    class ProductFailureItem(private val viewModelCategory: ProductListViewModel) : BaseCell<BaseSingleBinding>() {

        override val layoutId = R.layout.cell_product_failure

        override fun bind(viewBinding: BaseSingleBinding, position: Int) {
            viewBinding.setViewModel(this.viewModelCategory)
        }
    }

    /**
     * Header cell returned by header(). It binds the view model and always starts unchecked.
     */
    class EmptyItem(private val viewModel: ProductListViewModel) : BaseCell<DualTextItemBinding>() {
        override val layoutId = R.layout.cell_product_empty
        override fun bind(viewBinding: DualTextItemBinding, position: Int) {
            viewBinding.item = this.viewModel
            viewBinding.setChecked(false)
        }
    }

    /**
     * Binds nothing. Its span is the grid's span count divided by the column count it was given:
     * for example, 2 / 2 gives one span, so placeholders fill the grid the same way product cards
     * do.
     */
    class PlaceholderItem(private val columnCount: Int) : BaseCell<ImageGridBinding>() {
        override val layoutId: Int = R.layout.cell_product_placeholder
        override fun getSpanSize(spanCount: Int): Int = spanCount / this.columnCount
        override fun bind(viewBinding: ImageGridBinding, position: Int) = Unit
    }

    class ProductCellItem(
        private val item: ProductItem,
        private val viewModelCategory: ProductListViewModel,
        private val resources: Resources
    ) : BaseCell<ProductCardBinding>() {

        override val layoutId = R.layout.cell_product

        /**
         * Reads the column count from resources on each call. When the grid's span count equals
         * that count, as the factory's spanCount does, each card takes one span.
         */
        override fun getSpanSize(spanCount: Int): Int =
            spanCount / this.resources.getInteger(R.integer.product_list_column_num)

        /**
         * Identity uses productId alone, while equals compares the whole item. A product whose
         * other fields change keeps its row but counts as changed content.
         */
        override fun isSameAs(other: Item<*>): Boolean =
            (other as? ProductCellItem)?.item?.productId == this.item.productId

        override fun equals(other: Any?): Boolean = other is ProductCellItem && other.item == this.item

        /**
         * The price view gets the price and currency, the dual price and its currency, and the
         * view model's member-price and tax-included flags.
         */
        override fun bind(viewBinding: ProductCardBinding, position: Int) {
            viewBinding.setProductData(this.item)
            viewBinding.setRatingData(this.viewModelCategory)
            viewBinding.priceView.bindPriceValues(
                this.item.price,
                this.item.currency,
                this.item.dualPrice,
                this.item.dualPriceCurrency,
                this.viewModelCategory.showMemberPrice,
                this.viewModelCategory.showTaxIncluded
            )
            viewBinding.executePendingBindings()
        }
    }
}
