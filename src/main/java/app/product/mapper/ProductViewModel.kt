package app.product.mapper

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import reactive.Subject

class ProductViewModel : ViewModel() {
    /**
     * There is one subject per ViewModel instance, so it outlives configuration changes.
     */
    val subject: Subject<SingletonHolder> = Subject.create()
}
