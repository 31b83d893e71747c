/*
 * Delegates to toRecommendations exactly as ProductListMapper does, so both give the same
 * recommendation model.
 */
package app.home

import app.product.ProductRecommendationBusinessModel
import app.banner.ProductListBusinessModel

internal class ProductListMapperAlt(val viewModel: HomeViewModel2) : Function1<ProductListBusinessModel, ProductRecommendationBusinessModel> {
    override fun invoke(param: ProductListBusinessModel): ProductRecommendationBusinessModel {
        return viewModel.toRecommendations(param)
    }
}
