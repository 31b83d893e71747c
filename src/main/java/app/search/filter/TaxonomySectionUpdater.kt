package app.search.filter

import app.banner.ProductAggregations2

/** Offers the genders in the taxonomy section, the selected one shown. */
class TaxonomySectionUpdater(
    private val cell: ExpandableFilterCell,
    private val fragment: SearchFilterDialogFragment
) : Function1<List<ProductAggregations2.Taxonomy>, Unit> {
    override fun invoke(genders: List<ProductAggregations2.Taxonomy>) =
        (cell as TaxonomyFilterCell).bindGenderOptions(fragment.searchFilterViewModel.selectedGender?.id, genders)
}

/** Offers the categories of the chosen gender in the taxonomy section. */
class SecondaryTaxonomySectionUpdater(
    private val cell: ExpandableFilterCell,
    private val fragment: SearchFilterDialogFragment
) : Function1<List<ProductAggregations2.Taxonomy>, Unit> {
    override fun invoke(categories: List<ProductAggregations2.Taxonomy>) =
        (cell as TaxonomyFilterCell).bindCategoryOptions(fragment.searchFilterViewModel.selectedCategory?.id, categories)
}
