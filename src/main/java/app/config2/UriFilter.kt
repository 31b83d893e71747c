package app.config2

import android.net.Uri

/**
 * Handles a link matched to a DeepLinkTarget id; returns true when the caller should close.
 */
interface UriFilter {
    fun accept(routeId: Int, uri: Uri): Boolean
}
