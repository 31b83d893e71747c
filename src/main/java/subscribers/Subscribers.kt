package subscribers

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/** Subscribes [onSuccess] to [observable]; an error is logged and ends the subscription. */
fun <T : Any> subscribe(observable: Single<T>, onSuccess: (T) -> Unit): Disposable =
    observable.subscribe(onSuccess) { Timber.e(it) }
