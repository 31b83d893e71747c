package app.productdetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductFilterViewModel : ViewModel() {
    /**
     * Text fields start empty and flags false, so bindings read defined values before any data
     * arrives.
     */
    val keyword = ObservableField<String>("")
    val brand = ObservableField<String>("")
    val category = ObservableField<String>("")
    val sortOrder = ObservableField<String>("")
    val fabric = ObservableField<String>("")
    val isEnabled = ObservableField<Boolean>(false)
    val label = ObservableField<String>("")
    val isLoading = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    /**
     * Clear, apply and price each have their own stream.
     */
    val clearEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val applyEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val priceEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    // The cart-added sheet's names: the purchase limit, store, colour, size and length it shows,
    // whether the length row hides, the product image, the adding and loading flags, and its
    // quantity, purchase and close events (the store list closes it after a shop-the-look click).
    val limitPurchaseDescription get() = keyword
    val storeName get() = brand
    val productColor get() = category
    val productSize get() = sortOrder
    val pldName get() = fabric
    val pldHidden get() = isEnabled
    val selectedImage get() = label
    val adding get() = isLoading
    val loading get() = isEmpty
    val quantityClicks get() = priceEvents
    val submitClicks get() = applyEvents
    val storeInventoryPurchaseClicks get() = applyEvents
    val dismissEvents get() = clearEvents
    val shopTheLookClick get() = clearEvents
}
