package app.analytics

/**
 * Callback for reporting errors
 */
interface ErrorCallback {

    /** Notifies an error */
    fun onError(errorKey: String, exception: java.lang.Exception)
}
