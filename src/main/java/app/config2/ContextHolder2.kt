package app.config2

import android.content.Context
import android.webkit.WebView

/**
 * Keeps a strong reference to the given context for its lifetime.
 */
class ContextHolder2(val context: Context) {
    /** Drops the web views' cache, disk files too; a WebView is made for it, so this runs on the main thread. */
    fun clearCache() {
        WebView(context).clearCache(true)
    }
}
