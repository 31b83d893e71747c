package app.rx.observer;

import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Values and errors pass through unchanged.
 */
public final class ForwardingObserver<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> disposable;
    public final SingleObserver<? super T> downstream;

    public ForwardingObserver(AtomicReference<Disposable> atomicReference, SingleObserver<? super T> downstream) {
        this.disposable = atomicReference;
        this.downstream = downstream;
    }

    @Override // SingleObserver
    public final void b(T t) {
        this.downstream.b(t);
    }

    @Override // SingleObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // SingleObserver
    public final void c(Disposable newDisposable) {
        // The disposable goes into the shared reference, and downstream never receives a c call
        // from here.
        DisposableHelper.replace(this.disposable, newDisposable);
    }
}
