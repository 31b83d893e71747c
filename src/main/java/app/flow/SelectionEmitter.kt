/*
 * On any incoming event, emits the captured variant type on typeSelected, which replays the latest
 * type to new subscribers.
 */
package app.flow

import app.config2.SingletonHolder

class SelectionEmitter(private val viewModel: ProductDetailViewModel,
                       private val variantType: VariantType) : Function1<SingletonHolder, Unit> {
    override fun invoke(holder: SingletonHolder) {
        viewModel.typeSelected.onNext(variantType)
    }
}
