/*
 * A Runnable that sets the review section's header to a ProductApiCall and its footer to a new
 * CommentFooterItem, both built from the view model.
 */
package app.product3

import app.productdetail.ProductDetailViewModel2

class ItemRefreshTask(val presenter: ProductListBuilder, val viewModel: ProductDetailViewModel2) : Runnable {

    override fun run() {
        presenter.reviewSection.setHeader(ProductApiCall(viewModel))
        val item = CommentFooterItem(viewModel)
        presenter.reviewSection.setFooter(item)
    }
}
