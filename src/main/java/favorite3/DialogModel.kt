/*
 * A view model holding two hot subjects, whose subscribers only see events emitted after they
 * subscribe.
 */
package favorite3

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class DialogModel : ViewModel() {
    val messages: PublishSubject<SingletonHolder> = PublishSubject.create<SingletonHolder>()
    val actions: PublishSubject<SingletonHolder> = PublishSubject.create<SingletonHolder>()
}
