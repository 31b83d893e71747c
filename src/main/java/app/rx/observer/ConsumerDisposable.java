package app.rx.observer;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ConsumerDisposable extends AtomicReference<Disposable> implements Disposable, CompletableObserver {
    @Override // Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // CompletableObserver
    public final void c(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }


    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // Terminal signals mark the holder DISPOSED. An error is wrapped in
        // OnErrorNotImplementedException before being handed on.
        lazySet(DisposableHelper.DISPOSED);
        io.reactivex.exceptions.OnErrorNotImplementedException onErrorNotImplementedException = new io.reactivex.exceptions.OnErrorNotImplementedException(th);
        RxJavaPlugins.b(onErrorNotImplementedException);
    }

    @Override // CompletableObserver
    public final void a() {
        lazySet(DisposableHelper.DISPOSED);
    }

}
