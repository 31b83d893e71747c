/*
 * A click callback that pushes SingletonHolder onto the fragment view model's navigation events
 * stream.
 */
package app.product3

import app.config2.SingletonHolder

internal class ResetClickAction(private val fragment: ProductImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigationEvents.onNext(SingletonHolder)
    }
}
