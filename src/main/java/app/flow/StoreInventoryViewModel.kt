package app.flow

import app.config2.SingletonHolder
import app.productdetail.ProductDetailRepository
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Only exposes event streams and a loading flag, with no logic of its own.
 */
class StoreInventoryViewModel(
    private val productUseCase: ProductDetailRepository
) : UseCaseViewModel(productUseCase) {

    val actionState = PublishSubject.create<SingletonHolder>()
    val basketState = PublishSubject.create<SingletonHolder>()
    val loadingState = ObservableBoolean(false)

    /** The purchase dialog's check box, flipped by its binding on each tap. */
    @JvmField
    val checked = ObservableBoolean(false)

    // The store inventory purchase dialog's confirmation: the basket is switched to the store
    val basketUpdates get() = basketState
}
