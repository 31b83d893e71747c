/*
 * Backs CardCvvDescriptionDialog, which dismisses itself on each closeEvents item.
 */
package cardregistration

import app.auth.AuthViewModel
import app.error.EventType
import io.reactivex.rxjava3.subjects.PublishSubject

class CvvDescriptionViewModel : AuthViewModel() {
    val closeEvents = PublishSubject.create<EventType>()
}
