package app.product2

import androidx.fragment.app.x_2

data class CategoryBannerItem(val banners: List<CategoryBannerData>) : x_2() {

    companion object {
        /**
         * Equality is structural, so any item built with an empty list equals EMPTY.
         */
        val EMPTY = CategoryBannerItem(listOf())
    }
}
