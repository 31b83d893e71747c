/*
 * Single observer that relays success and error to a downstream observer, while keeping the
 * current upstream subscription in a reference shared with its creator.
 */
package app.rx.observer;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ForwardingObserver<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> disposable;
    public final SingleObserver<? super T> downstream;

    public ForwardingObserver(AtomicReference<Disposable> atomicReference, SingleObserver<? super T> downstream) {
        this.disposable = atomicReference;
        this.downstream = downstream;
    }

    @Override // SingleObserver
    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    @Override // SingleObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    /**
     * replace does not dispose the disposable it overwrites. If the reference already holds the
     * disposed marker, the new one is disposed at once.
     */
    @Override // SingleObserver
    public final void onSubscribe(Disposable newDisposable) {
        // The disposable goes into the shared reference, and downstream never receives an onSubscribe call
        // from here.
        DisposableHelper.replace(this.disposable, newDisposable);
    }
}
