package app.favorite.sync

import api.client.ModelConverter
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductTaxonomyResult
import filter.SuggestionList

/**
 * The keyword suggestions of the typeahead with the stored taxonomy tree: keywords and features
 * as they come, and each suggested category placed under its class and gender, in the order of
 * the breadcrumbs that name its path.
 */
class KeywordSuggestionMapper :
    ModelConverter<SuggestionList, Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>> {

    override fun mapSource(entity: Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>): List<SuggestionList> =
        listOf(mapItem(entity))

    override fun mapItem(entity: Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>): SuggestionList {
        val (taxonomy, result) = entity
        val taxonomyMapper = ProductTaxonomyMapper()
        val classes = taxonomy?.classes.orEmpty()
        val categories = taxonomy?.categories.orEmpty()
        val genders = taxonomy?.genders.orEmpty()
        val suggested = result?.categories.orEmpty().mapNotNull { suggestion ->
            val id = suggestion.id ?: return@mapNotNull null
            val category = categories.firstOrNull { it.id == id }
            val classItem = classes.firstOrNull { it.id == id }
                ?: classes.firstOrNull { item -> category?.parents.orEmpty().any { it.id == item.id } }
            val gender = genders.firstOrNull { item -> classItem?.parents.orEmpty().any { it.id == item.id } }
            val nextCategories = if (category == null && classItem != null) {
                categories.filter { item -> item.parents.orEmpty().any { it.id == classItem.id } }
            } else {
                emptyList()
            }
            SuggestionList.Category(
                gender?.id, gender?.name, category?.id, category?.name ?: suggestion.name.takeIf { classItem == null },
                classItem?.id, classItem?.name, nextCategories.map(taxonomyMapper::toFilterItem),
                category?.key ?: classItem?.key, classItem?.key
            )
        }
        return SuggestionList(
            result?.keywords.orEmpty().map { SuggestionList.Suggestion(it.title) },
            suggested,
            result?.features.orEmpty().map { SuggestionList.SelectionState(it.title, it.url, it.image) },
            suggested.map { category ->
                val path = listOfNotNull(category.genderName, category.className, category.categoryName)
                SuggestionList.Breadcrumb(category.id, SuggestionList.Breadcrumb.Text(path.joinToString(" > ")),
                    SuggestionList.Breadcrumb.Text((category.categoryName ?: category.className).orEmpty()))
            }
        )
    }

    override fun mapItems(entities: List<Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>>): List<SuggestionList> =
        entities.map(::mapItem)
}
