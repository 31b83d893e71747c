package viewmodel

import app.home.HomeViewModel2
import timber.log.Timber

/** The chat's session cookie is set; the chat page opened next carries this session. */
class CookieObserver(private val viewModel: HomeViewModel2) : () -> Unit {
    override fun invoke() {
        Timber.d("IQ chat cookie set for session ${viewModel.sessionId}")
    }
}
