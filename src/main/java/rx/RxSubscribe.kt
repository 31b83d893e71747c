package rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Subscribes a plain function to each value of a stream; the caller keeps the disposable. */
object RxSubscribe {
    fun <T : Any> subscribe(source: Observable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribeBy(onNext = onNext)
}
