package filter

import api.client.ModelConverter
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem

/**
 * One category of the product taxonomy with the gender and class above it.
 */
data class ProductCategoryData(
    val gender: ProductTaxonomyGenderItem,
    val classItem: ProductTaxonomyItem,
    val category: ProductTaxonomyItem
)

/**
 * Maps a (gender, class, category) triple of the taxonomy to [ProductCategoryData].
 */
class ProductCategoryDataMapper :
    ModelConverter<ProductCategoryData, Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>> {

    override fun mapSource(entity: Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>): List<ProductCategoryData> =
        listOf(mapItem(entity))

    override fun mapItem(entity: Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>): ProductCategoryData =
        ProductCategoryData(entity.first, entity.second, entity.third)

    override fun mapItems(entities: List<Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>): List<ProductCategoryData> =
        entities.map(::mapItem)
}
