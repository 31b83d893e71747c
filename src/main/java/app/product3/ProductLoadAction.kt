package app.product3

class ProductLoadAction(val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        // showViewPager runs only on the first call, while tab visibility updates on every call.
        if (!fragment.isLoaded) {
            fragment.isLoaded = true
            fragment.showViewPager()
        }
        fragment.updatePageTabVisibility()
    }
}

/** The image pager's ready callback, as the product screen names it. */
typealias ImagePagerClickListener = ProductLoadAction
