package app.product

import api.client.ModelConverter
import app.barcode.scan.EntityMapper
import app.mapper.ResponseMapper
import com.dorritor.sg.catalogue.R
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductStyleResultV2

/**
 * A product's styles as the product page lists them (StyleRepositoryImpl): the brand's default
 * styles as its styling book, the styles users posted as its styling hints, each item mapped as
 * the style book and posted outfit lists map it.
 */
class ProductStylingMapper : ModelConverter<ProductStylingBusinessModel, ProductStyleResultV2> {

    override fun mapSource(entity: ProductStyleResultV2): List<ProductStylingBusinessModel> = listOf(mapItem(entity))

    override fun mapItem(entity: ProductStyleResultV2): ProductStylingBusinessModel {
        val book = ResponseMapper(8).mapItem(ProductStyleBookResult(null, entity.defaultStyles)) as ProductStyleBookBusinessModel
        val hints = EntityMapper(7).mapItem(ProductRenleRiaResult(null, entity.userStyles)) as ProductRenleRiaBusinessModel
        return ProductStylingBusinessModel(
            stylingBook = ProductStylingList(R.string.text_official_outfit, R.string.StylingBookList, book.items),
            stylingHint = ProductStylingList(R.string.text_renleria_posted_outfit, R.string.RenleRiaList, hints.items)
        )
    }

    override fun mapItems(entities: List<ProductStyleResultV2>): List<ProductStylingBusinessModel> = entities.map { mapItem(it) }
}
