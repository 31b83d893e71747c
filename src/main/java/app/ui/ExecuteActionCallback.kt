/*
 * Ignores the network flag and runs the observer's dispose action.
 */
package app.ui

class ExecuteActionCallback(private val observer: SnackbarLifecycleObserver) : (Boolean) -> Unit {
    override fun invoke(isNetworkAvailable: Boolean) {
        observer.onDisposeAction()
    }
}
