/*
 * On each redirect, subscribes to the settings source's login-URI stream and forwards each value
 * to ObserveCompletionAction through an IndexedForwarder. The subscription is kept in the view
 * model's disposables. Errors go to RxJava's missing-error handler.
 */
package app.webauth

import android.net.Uri
import app.flow.IndexedForwarder
import java.util.LinkedHashMap
import io.reactivex.rxjava3.internal.functions.Functions

internal class DefaultRedirectHandler(val viewModel: WebViewModel) : WebViewModel.RedirectHandler {
    override fun onRedirect(uri: Uri, map: LinkedHashMap<*, *>) {
        val useCase = viewModel.settingsSource
        viewModel.disposables.add(
            useCase.fetchLoginUri().subscribe(
                IndexedForwarder(
                    5,
                    ObserveCompletionAction(viewModel)
                ),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        )
        // Runs after the subscription is made, so the login-URI stream is already being observed
        // when the query parameters are handed over.
        useCase.handleRedirect(map)
    }
}
