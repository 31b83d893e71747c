/*
 * Lifecycle view model holding a PublishSubject of SingletonHolder events; subscribers see only
 * later emissions.
 */
package app.productdetail

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class EventViewModel: ViewModel() {
    val events: PublishSubject<SingletonHolder> = PublishSubject.create()
}
