package app.auth

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import app.listener.SessionState

open class SessionFragment : Fragment() {

    /**
     * Created with the fragment, so each instance holds its own session state.
     */
    val session: SessionState = SessionState()

    /** Injects this fragment's members through the host activity's injector. */
    fun injectDependencies() = AndroidSupportInjection.inject(this)

}
