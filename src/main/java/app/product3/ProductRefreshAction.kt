/*
 * Ignores its SingletonHolder argument and resubscribes the fragment's product view model to its
 * streams.
 */
package app.product3

import app.config2.SingletonHolder

class ProductRefreshAction(val fragment: ProductDetailFragment) :
    (SingletonHolder) -> Unit {
    override fun invoke(params: SingletonHolder) {
        fragment.productViewModel.subscribeToStreams()
    }
}
