/*
 * Filter cell for the gender, category and subcategory rows. Each bind resolves the display
 * strings, moves its listeners onto the CATEGORY and SUBCATEGORY filter states and applies their
 * current values at once. The bind*Options methods build option lists with an "all" entry first
 * and attach click listeners to the rows. Everything here uses the lateinit fields, so bind must
 * run before any other method is called.
 */
package app.search.filter

import android.view.View
import androidx.databinding.Observable

import app.banner.ProductAggregations2
import app.databinding.ExpandableBinding
import app.databinding.ViewSearchFilterTaxonomyBinding

import com.dorritor.sg.catalogue.R

import com.xwray.groupie.Item
import extensions.indexOfFirstOrNull
import filter.FilterCategory
import filter.FilterType
import filter.ui.FilterStateViewModel

class TaxonomyFilterCell(
    val viewModel: FilterStateViewModel,
    val tag: FilterType,
    initiallyExpanded: Boolean
) : ExpandableFilterCell(viewModel, R.layout.view_search_filter_taxonomy, FilterCategory.TAXONOMY, initiallyExpanded) {

    lateinit var contentBinding: ViewSearchFilterTaxonomyBinding
    lateinit var allString: String
    lateinit var categoryDisabledString: String
    // The callbacks the last bind added, removed before the next bind adds its own.
    private val registeredCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    override fun bind(
        viewBinding: ExpandableBinding,
        listPosition: Int
    ) {
        // super.bind must come first: it sets binding and inflates the stub, so that
        // binding.content.binding is the taxonomy layout's binding.
        super.bind(viewBinding,listPosition)
        contentBinding = binding.content.binding as ViewSearchFilterTaxonomyBinding
        allString = binding.root.context.getString(R.string.text_all)
        categoryDisabledString = binding.root.context.getString(R.string.text_search_filter_select_category_message_01)
        // Without this, every rebind would add one more callback to the same states, and each
        // change would then reach this cell several times.
        for ((observable, callback) in registeredCallbacks) {
            observable.removeOnPropertyChangedCallback(callback)
        }
        registeredCallbacks.clear()
        viewModel.getFilterState(FilterType.CATEGORY).apply {
            addOnPropertyChangedCallback(CategoryEnabledCallback(this,this@TaxonomyFilterCell).also { registeredCallbacks.add(this to it) })
            // The callback only reports later changes, so the current value is applied here by
            // hand.
            setCategoryEnabled(get())
        }
        viewModel.getFilterState(FilterType.SUBCATEGORY).apply {
            addOnPropertyChangedCallback(ContentVisibilityCallback(this,this@TaxonomyFilterCell).also { registeredCallbacks.add(this to it) })
            // The subcategory row is shown only while that state is true.
            contentBinding.fourthText.visibility = if (get()) View.VISIBLE else View.GONE
        }
        viewBinding.executePendingBindings()
    }

    fun setFilterText(filterType: FilterType, filterName: String?) {
        // A null name stands for the "all" entry.
        val name = filterName ?: allString
        when (filterType) {
            FilterType.GENDER -> contentBinding.thirdText.text = name
            FilterType.CATEGORY -> contentBinding.secondText.text = name
            FilterType.SUBCATEGORY -> contentBinding.fourthText.text = name
            else -> {}
        }

    }

    fun setCategoryEnabled(isEnabled: Boolean) {
        contentBinding.secondText.isEnabled = isEnabled
        contentBinding.firstText.isEnabled = isEnabled

        // Enabling restores allString only while the disabled message is still showing, so a name
        // that was already chosen is kept.
        if (isEnabled) {
            // replace the disabled message with the default text
            if (contentBinding.secondText.text == categoryDisabledString) contentBinding.secondText.text = allString
        }
        if (isEnabled.not()) {
            contentBinding.secondText.text = categoryDisabledString
        }
    }

    // In the option lists the "all" entry comes first, so positions are shifted by one
    fun bindCategoryOptions(selectedId: Int?, contents: List<ProductAggregations2.Taxonomy>) {
        // no need to rebind while disabled
        if (contentBinding.secondText.text == categoryDisabledString) return
        // The index of the first entry the matcher accepts is shifted past "all": a match at index
        // 2 gives position 3, and no match gives 0.
        val filterSelectedPosition = contents.indexOfFirstOrNull(TypeIdMatcher(selectedId))?.plus(1) ?: 0
        // The shown text comes from a plain id-equality lookup, separate from the matcher that
        // picks the position.
        val foundItem = findSelected(selectedId, contents)
        val text = foundItem?.name ?: allString
        val options = listOf(allString) + contents.map { it.name }
        // The two lists stay parallel: contents [A(5), B(9)] gives options [all, A, B] and ids
        // [null, 5, 9], so picking position 0 selects null.
        val optionIds = listOf(null) + contents.map { it.id }
        contentBinding.secondText.let {
            it.text = text
            it.setOnClickListener(TaxonomyClickListener(this, filterSelectedPosition, options, optionIds))
        }
    }

    fun bindGenderOptions(selectedId: Int?, contents: List<ProductAggregations2.Taxonomy>) {
        // Same layout as the category version, but it uses a different matcher, has no
        // disabled-state check and targets thirdText.
        val filterSelectedPosition = contents.indexOfFirstOrNull(ExtraTypeIdMatcher(selectedId))?.plus(1) ?: 0
        val text = findSelected(selectedId, contents)?.name ?: allString
        val options = listOf(allString) + contents.map { it.name }
        val optionIds = listOf(null) + contents.map { it.id }
        contentBinding.thirdText.let {
            it.text = text
            it.setOnClickListener(GenderClickListener(this, filterSelectedPosition, options, optionIds))
        }
    }

    fun bindSubCategoryOptions(selectedId: Int?, contents: List<ProductAggregations2.Taxonomy>) {
        // Same pattern again for the subcategory row on fourthText.
        val filterSelectedPosition = contents.indexOfFirstOrNull(OtherTypeIdMatcher(selectedId))?.plus(1) ?: 0
        val text = findSelected(selectedId, contents)?.name ?: allString
        val options = listOf(allString) + contents.map { it.name }
        val optionIds = listOf(null) + contents.map { it.id }
        contentBinding.fourthText.let {
            it.text = text
            it.setOnClickListener(SubCategoryClickListener(this, filterSelectedPosition, options, optionIds))
        }
    }

    private fun findSelected(id: Int?, contents: List<ProductAggregations2.Taxonomy>): ProductAggregations2.Taxonomy?{
        return contents.firstOrNull {it.id == id}
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the FilterType tag alone; any other kind of item yields null, which never
        // equals tag.
        return (other as? TaxonomyFilterCell)?.tag == tag
    }
}
