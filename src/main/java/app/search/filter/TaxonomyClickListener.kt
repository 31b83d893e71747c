package app.search.filter

import android.view.View
import filter.FilterType

/**
 * The category line of the taxonomy section: asks for the option picker with the category
 * options, the current one preselected.
 */
class TaxonomyClickListener(
    private val cell: TaxonomyFilterCell,
    private val selectedPosition: Int,
    private val options: List<String>,
    private val optionIds: List<Int?>
) : View.OnClickListener {
    override fun onClick(view: View) = requestOptions(cell, FilterType.CATEGORY, selectedPosition, options, optionIds)
}

/** The gender line of the taxonomy section. */
class GenderClickListener(
    private val cell: TaxonomyFilterCell,
    private val selectedPosition: Int,
    private val options: List<String>,
    private val optionIds: List<Int?>
) : View.OnClickListener {
    override fun onClick(view: View) = requestOptions(cell, FilterType.GENDER, selectedPosition, options, optionIds)
}

/** The subcategory line of the taxonomy section. */
class SubCategoryClickListener(
    private val cell: TaxonomyFilterCell,
    private val selectedPosition: Int,
    private val options: List<String>,
    private val optionIds: List<Int?>
) : View.OnClickListener {
    override fun onClick(view: View) = requestOptions(cell, FilterType.SUBCATEGORY, selectedPosition, options, optionIds)
}

// The screens open the picker from these keys; ids and labels share positions.
private fun requestOptions(cell: TaxonomyFilterCell, type: FilterType, selectedPosition: Int, options: List<String>, optionIds: List<Int?>) {
    cell.viewModel.filterResults.onNext(
        type to mapOf("selected_position" to selectedPosition, "all_options" to options, "all_option_ids" to optionIds)
    )
}
