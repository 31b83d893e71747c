package app.productdetail

import androidx.databinding.ObservableField
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import viewmodel.UseCaseViewModel

class ProductDetailViewModel(
    val useCase: ProductDetailRepository
): UseCaseViewModel(useCase) {
    var selectedQuery: String? = null
    val productEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val queryEvents = PublishSubject.create<String>()
    /**
     * Starts as an empty string, while selectedQuery starts as null.
     */
    val queryState = ObservableField("")
}
