package app.productdetail

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import zp.b_2

class TextEventViewModel : ViewModel() {
    val events: b_2<SingletonHolder> = b_2()
    /**
     * Carries String payloads, separate from the SingletonHolder-typed events stream.
     */
    val textEvents = b_2<String>()
}
