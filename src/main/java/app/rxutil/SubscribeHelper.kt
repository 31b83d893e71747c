/*
 * Subscribes to observables with Crashlytics context. Each call first stores the caller's class
 * name and a fixed method name as custom keys. It then sends items to the given action, records
 * errors in Crashlytics as exceptions, and handles completion with a no-op.
 */
package app.rxutil

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.LambdaObserver

object SubscribeHelper {

    @JvmField
    val log = FirebaseCrashlytics.getInstance()

    /**
     * The subscribe call below invokes this property, so each error from any subscription is
     * recorded through OnErrorAction.
     */
    val onError = OnErrorAction

    val onComplete = OnCompleteAction

    fun <T : Any> subscribeWithLogging(single: Observable<T>, cls: String, action: (T) -> Unit): LambdaObserver<*> {
        // Tag the log with the caller before subscribing
        log.setCustomKey("className", cls)
        log.setCustomKey("methodName", "setupSubscriber")
        return single.subscribe(
            { action(it) },
            { onError(it) },
            { onComplete() }
        ) as LambdaObserver<*>
    }

    object OnNextAction : (MutableList<*>) -> Unit {
        override fun invoke(p1: MutableList<*>) {
        }
    }

    object OnErrorAction : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            log.recordException(p1)
        }
    }

    object OnCompleteAction : () -> Unit {
        override fun invoke() {
        }
    }
}
