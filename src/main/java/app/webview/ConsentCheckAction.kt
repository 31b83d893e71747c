/*
 * Callback taking a URL. If the host from getHostOrReport is not showing, it re-emits the host's
 * current state; it then opens the URL as a web page titled after the fragment.
 */
package app.webview

import app.ui.getHostOrReport

class ConsentCheckAction(private val fragment: WebFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        // The != true test also covers a null host, in which case the let below does nothing.
        if (fragment.getHostOrReport()?.isShowing() != true) {
            fragment.getHostOrReport()?.let { it.stateRelay.emit(it.state) }
        }
        val navigator = fragment.navigator
        val title = WebFragment.getTitleOf(fragment)
        navigator.openWebPage(
            url = url,
            title = title,
            isYmalAbTest = true,
            privacyPolicyRedirectUrl = null,
            islogoutFlow = false,
            promotionId = null
        )
    }

}
