package app.mapping

import api.client.ModelConverter
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import filter.FilterItem
import filter.FilterRequest
import filter.FilterType
import filter.GenderBusinessModel
import filter.SuggestionList
import filter.Taxonomy

/**
 * The product repositories' taxonomy mappers. [kind] selects the entity handled: 2 the cached
 * category tree (genders, classes and categories as filter items), 8 the typeahead answer read
 * with the tree, 9 the gender, class and category of one list as its category path.
 */
class ProductTaxonomyMapper(val kind: Int) : ModelConverter<Any, Any> {

    override fun mapSource(entity: Any): List<Any> = listOf(mapItem(entity))

    override fun mapItems(entities: List<Any>): List<Any> = entities.map { mapItem(it) }

    @Suppress("UNCHECKED_CAST")
    override fun mapItem(entity: Any): Any = when (kind) {
        2 -> toTaxonomy(entity as ProductTaxonomyResult)
        8 -> (entity as Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>)
            .let { (tree, suggestions) -> toSuggestions(tree, suggestions) }
        9 -> (entity as Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>)
            .let { (gender, taxonomyClass, category) ->
                // Unmatched levels stand as empty strings.
                FilterRequest(gender?.genderKey ?: "", taxonomyClass?.key ?: "", category?.key ?: "",
                    gender?.name ?: "", taxonomyClass?.name ?: "", category?.name ?: "")
            }
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }

    /** Genders, classes (as CATEGORY) and categories (as SUBCATEGORY), each with its parents. */
    private fun toTaxonomy(tree: ProductTaxonomyResult): Taxonomy = Taxonomy(mapOf(
        FilterType.GENDER to tree.genders.orEmpty().map { GenderBusinessModel(it.id, it.name ?: "", it.genderKey ?: "") },
        FilterType.CATEGORY to tree.classes.orEmpty().map { toFilterItem(it) },
        FilterType.SUBCATEGORY to tree.categories.orEmpty().map { toFilterItem(it) }
    ))

    private fun toFilterItem(item: ProductTaxonomyItem) = FilterItem(item.id, item.name ?: "", item.key ?: "",
        item.parents.orEmpty().map { it.id }, item.parents.orEmpty().map { it.key ?: "" })

    /**
     * Keywords and features as they come; each suggested category is looked up in the tree (a
     * class, or a category under its class) with its gender, and gets a breadcrumb of its path.
     * Categories the tree lacks are dropped.
     */
    private fun toSuggestions(tree: ProductTaxonomyResult?, result: KeywordSuggestionResult?): SuggestionList {
        val genders = tree?.genders.orEmpty()
        val classes = tree?.classes.orEmpty()
        val categories = tree?.categories.orEmpty()
        val found = result?.categories.orEmpty().mapNotNull { suggested ->
            val category = categories.firstOrNull { it.id == suggested.id }
            val taxonomyClass = if (category != null) {
                classes.firstOrNull { item -> category.parents.orEmpty().any { it.id == item.id } }
            } else {
                classes.firstOrNull { it.id == suggested.id }
            } ?: return@mapNotNull null
            val gender = genders.firstOrNull { item -> taxonomyClass.parents.orEmpty().any { it.id == item.id } }
            val children = if (category == null) {
                categories.filter { item -> item.parents.orEmpty().any { it.id == taxonomyClass.id } }.map { toFilterItem(it) }
            } else {
                emptyList()
            }
            SuggestionList.Category(gender?.id, gender?.name, taxonomyClass.id, taxonomyClass.name,
                category?.id, category?.name, children, gender?.genderKey, (category ?: taxonomyClass).key)
        }
        val breadcrumbs = found.map { category ->
            val path = listOfNotNull(category.genderName, category.categoryName, category.className).joinToString(" > ")
            SuggestionList.Breadcrumb(category.id, SuggestionList.Breadcrumb.Text(path),
                SuggestionList.Breadcrumb.Text(category.className ?: category.categoryName ?: ""))
        }
        return SuggestionList(
            result?.keywords.orEmpty().map { SuggestionList.Suggestion(it.title) },
            found,
            result?.features.orEmpty().map { SuggestionList.SelectionState(it.title, it.url, it.image) },
            breadcrumbs
        )
    }
}
