package app.flow

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CartViewModel : ViewModel() {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber.
     */
    val resultEvents = BehaviorSubject.create<SingletonHolder>()

    // The store list's name: the recommended stores section asks for its list again
    val recommendStores get() = resultEvents
}
