/*
 * Keeps two BehaviorSubjects of SingletonHolder, for link and content, each replaying its latest
 * value to new subscribers.
 */
package app.links

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ExternalLinkViewModel : ViewModel() {

    val linkLiveData = BehaviorSubject.create<SingletonHolder>()
    val contentLiveData = BehaviorSubject.create<SingletonHolder>()

}
