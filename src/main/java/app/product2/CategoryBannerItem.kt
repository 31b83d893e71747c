/*
 * Carries banner data as one product-list layout entry; EMPTY holds no banners.
 */
package app.product2

import androidx.fragment.app.ProductListLayoutData

data class CategoryBannerItem(val banners: List<CategoryBannerData>) : ProductListLayoutData() {

    companion object {
        val EMPTY = CategoryBannerItem(listOf())
    }
}
