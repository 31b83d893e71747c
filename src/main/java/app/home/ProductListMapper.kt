/*
 * Maps a product list to a recommendation model by delegating to the view model's
 * toRecommendations.
 */
package app.home

import app.product.ProductRecommendationBusinessModel
import app.banner.ProductListBusinessModel

internal class ProductListMapper(val viewModel: HomeViewModel2) : Function1<ProductListBusinessModel, ProductRecommendationBusinessModel> {
    override fun invoke(param: ProductListBusinessModel): ProductRecommendationBusinessModel {
        return viewModel.toRecommendations(param)
    }
}
