package app.productdetail

import androidx.databinding.ObservableField
import app.config2.SingletonHolder
import zp.b_2

class ProductDetailViewModel(
    val useCase: ProductDetailRepository
): UseCaseViewModel(useCase) {
    var selectedQuery: String? = null
    val productEvents: b_2<SingletonHolder> = b_2()
    val queryEvents = b_2<String>()
    /**
     * Starts as an empty string, while selectedQuery starts as null.
     */
    val queryState = ObservableField("")
}
