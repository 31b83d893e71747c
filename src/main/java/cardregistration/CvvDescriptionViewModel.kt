package cardregistration

import app.auth.AuthViewModel
import app.error.EventType

/**
 * Holds the close events that CardCvvDescriptionDialog subscribes to.
 */
class CvvDescriptionViewModel : AuthViewModel() {
    val closeEvents = zp.b_2<EventType>()
}
