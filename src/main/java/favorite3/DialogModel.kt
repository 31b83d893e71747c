package favorite3

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder

/**
 * Holds two separate event streams, messages and actions, for a dialog.
 */
class DialogModel : ViewModel() {
    val messages: zp.b_2<SingletonHolder> = zp.b_2<SingletonHolder>()
    val actions: zp.b_2<SingletonHolder> = zp.b_2<SingletonHolder>()
}
