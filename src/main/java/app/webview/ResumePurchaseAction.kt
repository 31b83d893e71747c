/*
 * Callback that has the fragment load its authorized page when invoked; the module it receives is
 * not read.
 */
package app.webview

import app.config2.SingletonHolder as FeatureModule

class ResumePurchaseAction(
    private val fragment: WebViewFragment
) : (FeatureModule) -> Unit {
    override fun invoke(module: FeatureModule) {
        fragment.loadAuthorizedPage()
    }
}
