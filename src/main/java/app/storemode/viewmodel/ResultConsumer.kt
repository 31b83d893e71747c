/*
 * A function object pushing each received model's items onto the view model's states subject.
 */
package app.storemode.viewmodel

import app.product.ProductStyleBookBusinessModel as MediaBannerType

internal class ResultConsumer(private val viewModel: StoreModeViewModel) : (MediaBannerType) -> Unit {
    override fun invoke(it: MediaBannerType) {
        viewModel.states.onNext(it.items)
    }
}
