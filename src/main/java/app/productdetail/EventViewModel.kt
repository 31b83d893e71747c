package app.productdetail

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import zp.b_2

/**
 * One events property typed on SingletonHolder, created once per ViewModel instance.
 */
class EventViewModel: ViewModel() {
    val events: b_2<SingletonHolder> = b_2()
}
