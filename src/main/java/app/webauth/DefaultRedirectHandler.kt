package app.webauth

import android.net.Uri
import app.flow.IndexedForwarder
import java.util.LinkedHashMap

internal class DefaultRedirectHandler(val viewModel: WebViewModel) : WebViewModel.RedirectHandler {
    /**
     * Subscribes to fetchLoginUri first and keeps the subscription in disposables.
     */
    override fun onRedirect(uri: Uri, map: LinkedHashMap<*, *>) {
        val useCase = viewModel.settingsSource
        viewModel.disposables.a(
            useCase.fetchLoginUri().w(
                IndexedForwarder(
                    5,
                    ObserveCompletionAction(viewModel)
                ),
                gp.a_2.e,
                gp.a_2.c
            )
        )
        // Runs after the subscription above is in place.
        useCase.handleRedirect(map)
    }
}
