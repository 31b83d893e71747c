/*
 * Logs a fixed debug line when the linkage fetch completes.
 */
package app.onboarding

import timber.log.Timber

object FetchLinkageCompleteHandler : () -> Unit {
    override fun invoke() {
        Timber.d("fetchLinkage in SMSAuthViewModel onComplete")
    }
}
