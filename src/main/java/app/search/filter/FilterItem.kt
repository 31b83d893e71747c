/*
 * Renders one filter chip of the search filter list as a Groupie data-binding item: each
 * FilterCategory gets a text label and a selected or plain background, built from the matching
 * observable of ProductListViewModel2. On each bind, callbacks left from an earlier bind are
 * removed, new listener objects are attached to the section's observables, and the current values
 * are drawn at once. For the taxonomy section, the three name fields are filled from gender,
 * category and subcategory, and bindSelectedLabel joins them into a breadcrumb. The summary
 * helpers in the companion need only the binding and a list, so they read no item state.
 */
package app.search.filter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import app.banner.ProductAggregations2.Color2
import app.banner.ProductAggregations2.Flag
import app.banner.ProductAggregations2.InventoryCondition
import app.banner.ProductAggregations2.Price2
import app.banner.ProductAggregations2.Size2
import app.banner.ProductAggregations2.Taxonomy
import app.config2.CountryCode
import app.databinding.SelectionBinding
import app.product2.ProductListViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import filter.FilterCategory
import v4.CatalogueUtils

class FilterItem(
    val filterSectionType: FilterCategory,
    val productListViewModel: ProductListViewModel2,
    val region: CountryCode
) : BindableItem<SelectionBinding>() {

    /**
     * Names of the selected gender, category and subcategory, in that order as bind fills them.
     * bindSelectedLabel reads all three, and null means that level is unset.
     */
    var firstTaxonomyFilter: String? = null
    var secondTaxonomyFilter: String? = null
    var thirdTaxonomyFilter: String? = null

    /**
     * Every observable and callback pair attached through listen, kept so that the next bind can
     * detach them. Without this, a recycled item would keep piling up callbacks that still write
     * into bindings it no longer shows.
     */
    private val registeredCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Attaches the callback and records the pair. Use this instead of calling
     * addOnPropertyChangedCallback directly, or bind cannot detach the callback later.
     */
    private fun listen(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        registeredCallbacks.add(observable to callback)
    }

    override fun getLayout(): Int {
        return R.layout.cell_filter_item
    }

    /**
     * Builds the taxonomy breadcrumb from the three name fields. Each name is cut to 10
     * characters, and an ellipsis is added only when the name was longer, so "Accessories & More"
     * (18 characters) becomes "Accessorie…".
     */
    fun bindSelectedLabel(viewBinding: SelectionBinding) {
        val context = viewBinding.root.context
        val selectedTaxonomyFilter = listOfNotNull(
            this.firstTaxonomyFilter,
            this.secondTaxonomyFilter,
            this.thirdTaxonomyFilter
        )
        // When no level is set, the label falls back to the gender and category placeholder
        // strings, joined by " > ".
        if (selectedTaxonomyFilter.isEmpty()) {
            viewBinding.filterText.text =
                context.getString(R.string.text_gender) + " > " + context.getString(R.string.text_category)
            return
        }
        var firstFilter = this.firstTaxonomyFilter
        if (firstFilter != null) {
            firstFilter = firstFilter.take(10)
        }
        if (this.firstTaxonomyFilter != null && this.firstTaxonomyFilter!!.length > 10) {
            firstFilter = "$firstFilter…"
        }
        var secondFilter = this.secondTaxonomyFilter
        if (this.secondTaxonomyFilter != null) {
            secondFilter = this.secondTaxonomyFilter!!.take(10)
        }
        if (this.secondTaxonomyFilter != null && this.secondTaxonomyFilter!!.length > 10) {
            secondFilter = "$secondFilter…"
        }
        var thirdFilter = this.thirdTaxonomyFilter
        if (this.thirdTaxonomyFilter != null) {
            thirdFilter = this.thirdTaxonomyFilter!!.take(10)
        }
        if (this.thirdTaxonomyFilter != null && this.thirdTaxonomyFilter!!.length > 10) {
            thirdFilter = "$thirdFilter…"
        }
        // With a first level but no second level, the category placeholder stands in for the second level
        val categoryFilter = if (CatalogueUtils.hasText(firstFilter) && secondFilter.isNullOrEmpty()) {
            context.getString(R.string.text_category)
        } else {
            secondFilter
        }

        // When the third level is present it takes the second's place, so gender "Women", category
        // "Dresses" and subcategory "Mini" show "Women > Mini"; without the subcategory they show
        // "Women > Dresses". A null first level is dropped, which leaves a single part.
        val s = listOfNotNull(
            firstFilter,
            thirdFilter ?: categoryFilter
        ).joinToString(" > ")
        viewBinding.filterText.text = s
    }

    /**
     * Detaches the callbacks from any earlier bind before attaching new ones, then paints the
     * section's current state. Each listener receives this item and the binding, so it can redraw
     * when its observable changes.
     */
    override fun bind(viewBinding: SelectionBinding, position: Int) {
        viewBinding.setChoice(this.filterSectionType)
        viewBinding.setOption(this.productListViewModel)
        val productListViewModel = this.productListViewModel
        for ((observable, callback) in registeredCallbacks) {
            observable.removeOnPropertyChangedCallback(callback)
        }
        registeredCallbacks.clear()
        // Each section listens only to its own observables, and TAXONOMY listens to all three
        // levels. Any other category gets no listener here, and the second when gives it no label
        // update either.
        when (this.filterSectionType) {
            FilterCategory.STORE -> listen(productListViewModel.inventoryConditionObservable, ConditionChangeListener(productListViewModel.inventoryConditionObservable, this, viewBinding))
            FilterCategory.TAXONOMY -> {
                listen(productListViewModel.genderFilter, SelectedItemListener(productListViewModel.genderFilter, this, viewBinding))
                listen(productListViewModel.categoryFilter, ItemSelectionListener(productListViewModel.categoryFilter, this, viewBinding))
                listen(productListViewModel.subcategoryFilter, SelectedValueListener(productListViewModel.subcategoryFilter, this, viewBinding))
            }
            FilterCategory.PRICE -> listen(productListViewModel.priceFilter, CategoryListListener(productListViewModel.priceFilter, this, viewBinding))
            FilterCategory.SIZE -> listen(productListViewModel.sizeFilter, ColorListListener(productListViewModel.sizeFilter, this, viewBinding))
            FilterCategory.COLOR -> listen(productListViewModel.colorFilter, SizeListListener(productListViewModel.colorFilter, this, viewBinding))
            FilterCategory.OTHER -> listen(productListViewModel.otherFilter, ListItemListener(productListViewModel.otherFilter, this, viewBinding))
            else -> {}
        }


        if (this.filterSectionType == FilterCategory.STORE) {
            bindStockFilter(viewBinding, productListViewModel.inventoryConditionObservable.get())
        }

        // Draws the current values right away, because property-changed callbacks fire only on
        // later changes, not when they are added.
        when (this.filterSectionType) {

            FilterCategory.STORE -> bindStockFilter(viewBinding, productListViewModel.inventoryConditionObservable.get())

            FilterCategory.OTHER -> bindOtherSummary(viewBinding, productListViewModel.otherFilter.get())

            // Each applySelectedBackground call replaces the previous background, so the one left
            // on screen comes from the subcategory check. bindSelectedLabel runs after each level,
            // so the label matches the fields set so far.
            FilterCategory.TAXONOMY -> {
                val taxonomy = productListViewModel.genderFilter.get()
                val hasGender = taxonomy != null
                applySelectedBackground(viewBinding, hasGender)
                this.firstTaxonomyFilter = if (hasGender) taxonomy?.name else null
                bindSelectedLabel(viewBinding)
                bindTaxonomyFilter(viewBinding, productListViewModel.categoryFilter.get())
                val taxonomy2 = productListViewModel.subcategoryFilter.get()
                val hasSubcategory = taxonomy2 != null
                applySelectedBackground(viewBinding, hasSubcategory)
                this.thirdTaxonomyFilter = if (hasSubcategory) taxonomy2?.name else null
                bindSelectedLabel(viewBinding)
            }
            FilterCategory.COLOR -> bindColorSummary(viewBinding, productListViewModel.colorFilter.get())
            FilterCategory.PRICE -> bindPriceSummary(viewBinding, productListViewModel.priceFilter.get())
            FilterCategory.SIZE -> bindSizeSummary(viewBinding, productListViewModel.sizeFilter.get())

            else -> {

            }
        }
    }

    /**
     * Sets the second level from the category. The chip counts as selected when either a category
     * or a gender is chosen, and the stored name is null when neither is.
     */
    fun bindTaxonomyFilter(viewBinding: SelectionBinding, taxonomy: Taxonomy?) {
        val shouldApplyFill = taxonomy != null || productListViewModel.genderFilter.get() != null
        applySelectedBackground(viewBinding, shouldApplyFill)
        this.secondTaxonomyFilter = if (shouldApplyFill) taxonomy?.name else null
        bindSelectedLabel(viewBinding)
    }

    /**
     * A non-empty list is read as a range, with the lower bound at index 0 and the upper bound at
     * index 1, so a selection needs both entries. An empty or null list shows the section title
     * with the plain background.
     */
    fun bindPriceSummary(viewBinding: SelectionBinding, list: List<Price2>?) {
        val hasItems = list?.isNotEmpty() ?: false
        applySelectedBackground(viewBinding, hasItems)
        val view: TextView = viewBinding.filterText

        if (!hasItems) {
            view.setText(FilterCategory.PRICE.title)
            return
        }
        val minPrice = list!![0]
        val maxPrice: Price2 = list[1]
        view.text =
            viewBinding.root.context.getString(
                R.string.price_range_subtitle,
                formatPriceLabel(viewBinding.root.context, minPrice),
                formatPriceLabel(viewBinding.root.context, maxPrice)
            )
    }

    /**
     * A price equal to Float.MAX_VALUE shows the open-ended maximum string; any other value is
     * formatted for the item's region.
     */
    fun formatPriceLabel(context: Context, price: Price2): String {
        if (price.value == Float.MAX_VALUE) {
            return context.getString(R.string.text_app_price_max)
        }
        return price.formatForRegion(region)
    }

    /**
     * Highlights the store chip only for a non-null condition. With a store chosen, ONLINE_ONLY or
     * STORE_ONLY counts as selected. With no store chosen, anything but ONLINE_ONLY counts, so
     * STORE_AND_ONLINE is highlighted and ONLINE_ONLY stays plain.
     */
    fun bindStockFilter(viewBinding: SelectionBinding, inventoryCondition: InventoryCondition?) {
        val allStockSelected =
            if (productListViewModel.storeFilter.get() != null) inventoryCondition === InventoryCondition.ONLINE_ONLY
                    || inventoryCondition === InventoryCondition.STORE_ONLY
            else inventoryCondition !== InventoryCondition.ONLINE_ONLY

        applySelectedBackground(viewBinding, inventoryCondition != null && allStockSelected)

        val view: TextView = viewBinding.filterText
        // A null condition gets the same online-and-store text as ONLINE_ONLY.
        view.setText(
            when {
                inventoryCondition === InventoryCondition.STORE_AND_ONLINE -> R.string.text_search_filter_all_stock
                inventoryCondition === InventoryCondition.ONLINE_ONLY -> R.string.text_search_filter_online_store_stock
                inventoryCondition === InventoryCondition.STORE_ONLY -> R.string.text_search_filter_selected_store_stock
                else -> R.string.text_search_filter_online_store_stock
            }
        )
    }

    companion object {

        fun applySelectedBackground(viewBinding: SelectionBinding, selected: Boolean) {
            val drawableRes = if (selected) {
                R.drawable.bg_filter_item_selected
            } else {
                R.drawable.bg_filter_item
            }
            viewBinding.filterText.background = ContextCompat.getDrawable(viewBinding.root.context, drawableRes)
        }

        /**
         * Shows the first color name cut to 10 characters, with an ellipsis when more colors are
         * chosen or the name was longer. For example, ["Red", "Blue"] gives "Red…" and
         * ["Burgundy"] gives "Burgundy".
         */
        fun bindColorSummary(viewBinding: SelectionBinding, list: List<Color2>?) {
            val hasItems = list?.isNotEmpty() ?: false
            applySelectedBackground(viewBinding, hasItems)

            val summaryTextView: TextView = viewBinding.filterText
            if (!hasItems) {
                summaryTextView.setText(FilterCategory.COLOR.title)
                return
            }

            val firstSelection = list!!.first()
            var summary: String = firstSelection.name.take(10)
            if (list.size > 1 || firstSelection.name.length > 10) {
                summary = "$summary…"
            }
            summaryTextView.text = summary
        }

        /**
         * Follows the same rule as bindColorSummary, for the flags of the other section, and shows
         * that section's title when nothing is chosen.
         */
        fun bindOtherSummary(viewBinding: SelectionBinding, list: List<Flag>?) {
            val hasItems = list?.isNotEmpty() ?: false
            applySelectedBackground(viewBinding, hasItems)

            val summaryTextView: TextView = viewBinding.filterText
            if (!hasItems) {
                summaryTextView.setText(FilterCategory.OTHER.title)
                return
            }

            val firstSelection = list!!.first()
            var summary: String = firstSelection.name.take(10)
            if (list.size > 1 || firstSelection.name.length > 10) {
                summary = "$summary…"
            }
            summaryTextView.text = summary
        }

        /**
         * Follows the same rule for sizes; the section title stands in when the list is null or
         * empty.
         */
        fun bindSizeSummary(viewBinding: SelectionBinding, list: List<Size2>?) {
            val hasItems = list?.isNotEmpty() ?: false
            applySelectedBackground(viewBinding, hasItems)

            val summaryTextView: TextView = viewBinding.filterText
            if (!hasItems) {
                summaryTextView.setText(FilterCategory.SIZE.title)
                return
            }

            val firstSelection = list!!.first()
            var summary: String = firstSelection.name.take(10)
            if (list.size > 1 || firstSelection.name.length > 10) {
                summary = "$summary…"
            }
            summaryTextView.text = summary
        }
    }
}
