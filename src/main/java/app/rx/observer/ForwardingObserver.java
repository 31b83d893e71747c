package app.rx.observer;

import ho.r_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Values and errors pass through unchanged.
 */
public final class ForwardingObserver<T> implements r_2<T> {
    public final AtomicReference<jo.b_2> disposable;
    public final r_2<? super T> downstream;

    public ForwardingObserver(AtomicReference<jo.b_2> atomicReference, r_2<? super T> downstream) {
        this.disposable = atomicReference;
        this.downstream = downstream;
    }

    @Override // ho.r_2
    public final void b(T t) {
        this.downstream.b(t);
    }

    @Override // ho.r_2
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // ho.r_2
    public final void c(jo.b_2 newDisposable) {
        // The disposable goes into the shared reference, and downstream never receives a c call
        // from here.
        mo.b_2.replace(this.disposable, newDisposable);
    }
}
