package app.favorite.sync

import api.client.ModelConverter
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import filter.FilterItem
import filter.FilterType
import filter.Taxonomy

/**
 * The stored taxonomy tree as the filters read it: genders, classes (CATEGORY) and categories
 * (SUBCATEGORY), each class and category with the ids and keys of its parents.
 */
class ProductTaxonomyMapper : ModelConverter<Taxonomy, ProductTaxonomyResult> {

    override fun mapSource(entity: ProductTaxonomyResult): List<Taxonomy> = listOf(mapItem(entity))

    override fun mapItem(entity: ProductTaxonomyResult): Taxonomy = Taxonomy(
        mapOf(
            FilterType.GENDER to entity.genders.orEmpty().map {
                FilterItem(it.id, it.name.orEmpty(), it.genderKey.orEmpty(), emptyList(), emptyList())
            },
            FilterType.CATEGORY to entity.classes.orEmpty().map(::toFilterItem),
            FilterType.SUBCATEGORY to entity.categories.orEmpty().map(::toFilterItem)
        )
    )

    override fun mapItems(entities: List<ProductTaxonomyResult>): List<Taxonomy> = entities.map(::mapItem)

    fun toFilterItem(item: ProductTaxonomyItem) = FilterItem(
        item.id, item.name.orEmpty(), item.key.orEmpty(),
        item.parents.orEmpty().map { it.id }, item.parents.orEmpty().map { it.key.orEmpty() }
    )
}
