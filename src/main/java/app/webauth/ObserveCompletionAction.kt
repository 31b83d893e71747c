/*
 * On each value, re-reads the settings with the cache bypassed and deleted entries included, then
 * discards the result. When that read completes, ActionRunnable runs against the view model.
 * Errors go to RxJava's missing-error handler, and the observer is kept in the view model's
 * disposables.
 */
package app.webauth

import account.linkage.ActionRunnable
import app.config2.SingletonHolder
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

internal class ObserveCompletionAction(val target: WebViewModel) : (SingletonHolder) -> Unit {
    override fun invoke(value: SingletonHolder) {
        val completable = target.settingsSource.observeSettings(
            bypassCache = true,
            includeDeleted = true,
            force = false
        ).ignoreElement()
        val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING, ActionRunnable(9, target))
        completable.subscribe(observer)
        target.disposables.add(observer)
    }
}
