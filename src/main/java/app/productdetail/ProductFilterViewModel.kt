package app.productdetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import zp.b_2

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
    val clearEvents: b_2<SingletonHolder> = b_2()
    val applyEvents: b_2<SingletonHolder> = b_2()
    val priceEvents: b_2<SingletonHolder> = b_2()
}
