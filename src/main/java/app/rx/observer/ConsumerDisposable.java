/*
 * Completable observer with no callbacks that keeps its own subscription in the atomic reference
 * it extends, so callers can cancel it through dispose. Either terminal event marks the reference
 * as disposed, which makes isDisposed true afterwards.
 */
package app.rx.observer;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ConsumerDisposable extends AtomicReference<Disposable> implements Disposable, CompletableObserver {
    @Override // Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // Disposable
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // CompletableObserver
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts a single subscription; a second one is disposed and reported to
        // RxJavaPlugins.
        DisposableHelper.setOnce(this, disposable);
    }


    @Override // CompletableObserver
    public final void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        // With no error handler to call, the error is wrapped and sent to the global RxJavaPlugins
        // handler.
        io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException onErrorNotImplementedException = new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(th);
        RxJavaPlugins.onError(onErrorNotImplementedException);
    }

    @Override // CompletableObserver
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

}
