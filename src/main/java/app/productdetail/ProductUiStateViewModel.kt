package app.productdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductUiStateViewModel : ViewModel() {
    val uiEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val navigationEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val title = ObservableField<String>("")
    val subtitle = ObservableField<String>("")
    /**
     * Rating starts at 0f and the text fields empty until data is set.
     */
    val rating = ObservableField<Float>(0f)
    val badge = ObservableField<String>("")

    // The cart-added sheet's names: the store, item count, subtotal and currency it shows, and its
    // go-to-cart and continue-shopping buttons.
    val productStoreName get() = title
    val productCount get() = subtitle
    val totalAmount get() = rating
    val currency get() = badge
    val ctaAddToCart get() = uiEvents
    val ctaContinueShopping get() = navigationEvents
}
