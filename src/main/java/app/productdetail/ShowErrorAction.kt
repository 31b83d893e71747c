/*
 * Each run pushes SingletonHolder onto errorSubject; no error detail travels with it.
 */
package app.productdetail

import app.config2.SingletonHolder

class ShowErrorAction(private val viewModel: app.productdetail.ProductDetailViewModel2) : () -> Unit {
    override fun invoke() {
        viewModel.errorSubject.onNext(SingletonHolder)
    }
}
