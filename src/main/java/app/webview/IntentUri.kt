/*
 * Pairs an Intent with a fallback URL; either may be null.
 */
package app.webview

import android.content.Intent

data class IntentUri(
    val intent: Intent?,
    val fallbackUrl: String?
)
