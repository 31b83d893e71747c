/*
 * View model with two PublishSubjects, one for SingletonHolder signals and one for text, each seen
 * only by current subscribers.
 */
package app.productdetail

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class TextEventViewModel : ViewModel() {
    val events: PublishSubject<SingletonHolder> = PublishSubject.create()
    val textEvents = PublishSubject.create<String>()
}
