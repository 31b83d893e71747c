package app.config2

import android.webkit.ValueCallback
import timber.log.Timber

/**
 * Logs what a callback evaluated in a web view returns.
 */
class JavascriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Timber.d("callback result: $value")
    }
}
