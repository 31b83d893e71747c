package app.webauth

import account.linkage.ActionRunnable
import app.network.Signal
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

/**
 * Forces a settings fetch with the cache bypassed and deleted entries included.
 */
internal class ObserveCompletionAction(val target: WebViewModel) : (Signal) -> Unit {
    override fun invoke(value: Signal) {
        val completable = target.settingsSource.observeSettings(
            bypassCache = true,
            includeDeleted = true,
            force = false
        ).m()
        val observer = CallbackCompletableObserver(ActionRunnable(9, target))
        completable.b(observer)
        // The observer is held in target.disposables, which ties it to the view model.
        target.disposables.a(observer)
    }
}
