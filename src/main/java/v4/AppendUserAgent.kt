package v4

/** The WebView's user agent with the app's own appended, once. */
fun appendUserAgent(userAgent: String?, suffix: String): String = when {
    userAgent.isNullOrEmpty() -> suffix
    userAgent.endsWith(suffix) -> userAgent
    else -> "$userAgent $suffix"
}
