package app.auth

import androidx.fragment.app.Fragment
import app.listener.SessionState

open class SessionFragment : Fragment() {

    /**
     * Created with the fragment, so each instance holds its own session state.
     */
    val session: SessionState = SessionState()

}
