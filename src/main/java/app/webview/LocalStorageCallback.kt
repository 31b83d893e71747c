package app.webview

import android.webkit.ValueCallback

/**
 * Receives a localStorage value read from the page and keeps it under its key: in
 * WebFragment.localStorageKeys and in the stored preferences, so later pages get it written back.
 */
class LocalStorageCallback(
    private val fragment: WebFragment,
    private val key: String
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // evaluateJavascript hands back the JSON form: "null" when the key is absent.
        val text = value?.takeIf { it != "null" }?.removeSurrounding("\"") ?: return
        WebFragment.localStorageKeys[key] = text
        fragment.webViewModel.webDataManager.setPreference(key, text)
    }
}
