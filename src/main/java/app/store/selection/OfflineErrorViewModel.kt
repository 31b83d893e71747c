/*
 * Exposes one BehaviorSubject, which replays its latest value to new subscribers, under two names.
 */
package app.store.selection

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OfflineErrorViewModel : ViewModel() {
    val dismissEvents = BehaviorSubject.create<SingletonHolder>()

    val errorEvents get() = dismissEvents
}
