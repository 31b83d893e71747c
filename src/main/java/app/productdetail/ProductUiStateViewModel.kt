package app.productdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import zp.b_2

class ProductUiStateViewModel : ViewModel() {
    val uiEvents: b_2<SingletonHolder> = b_2()
    val navigationEvents: b_2<SingletonHolder> = b_2()
    val title = ObservableField<String>("")
    val subtitle = ObservableField<String>("")
    /**
     * Rating starts at 0f and the text fields empty until data is set.
     */
    val rating = ObservableField<Float>(0f)
    val badge = ObservableField<String>("")
}
