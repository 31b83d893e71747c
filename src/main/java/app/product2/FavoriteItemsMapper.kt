/*
 * Turns a category banner response into banner items and publishes the result to the view model's
 * categoryBannerState. Each banner maps field by field into CategoryBannerData. A response with no
 * banners publishes the shared CategoryBannerItem.EMPTY rather than a wrapper around an empty
 * list.
 */
package app.product2

import app.banner.CategoryBannerBusinessModel

class FavoriteItemsMapper(private val viewModel: ProductListViewModel2) : (CategoryBannerBusinessModel) -> Unit {
    override fun invoke(response: CategoryBannerBusinessModel) {
        val categoryBanner = if (response.banners.isNotEmpty()) {
            val banners = response.banners.map { item ->
                CategoryBannerData(
                    imageUrl = item.imageUrl,
                    clickParameter = item.bannerUrl,
                    bannerTitle = item.categoryName,
                    categoryId = item.labelName,
                )
            }
            CategoryBannerItem(banners)
        } else {
            CategoryBannerItem.EMPTY
        }
        viewModel.categoryBannerState.onNext(categoryBanner)
    }
}
