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
}
