package app.auth

import androidx.fragment.app.Fragment
import app.listener.SessionState

open class SessionFragment : Fragment() {

    /**
     * Created with the fragment, so each instance holds its own session state.
     */
    val session: SessionState = SessionState()

    /** Shown while the screen's request runs. */
    val loadingDialog = LoadingDialogFragment()
    val progressDialog get() = loadingDialog

    /** Whether the screen offers pull to refresh. */
    open fun isRefreshEnabled(): Boolean = false

    /** Whether the screen's toolbar shows the back button. */
    open fun hasToolbarBackButton(): Boolean = false

}
