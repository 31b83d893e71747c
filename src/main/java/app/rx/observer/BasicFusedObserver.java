/*
 * Abstract base for an Observable operator that receives T from upstream and passes R downstream,
 * while also serving as the fusion queue that downstream sees. onSubscribe must run first. It
 * stores the upstream disposable, keeps it as a queue if it supports fusion, and only then
 * announces itself downstream. The done flag lets at most one terminal event through.
 */
package app.rx.observer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class BasicFusedObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    public final Observer<? super R> downstream;
    public boolean done;
    public int fusionMode;
    public QueueDisposable<T> queue;
    public Disposable upstream;

    public BasicFusedObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    public final int negotiateFusion(int i) {
        QueueFuseable<T> fuseable = this.queue;
        // Fusion is refused when upstream offers no queue or when the caller sets the boundary bit
        // 4. Otherwise the request is passed upstream and a nonzero reply is recorded in
        // fusionMode.
        if (fuseable == null || (i & 4) != 0) {
            return 0;
        }
        int requestFusion = fuseable.requestFusion(i);
        if (requestFusion != 0) {
            this.fusionMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public final boolean offer(R r) {
        // Downstream may only drain this queue, never enqueue into it.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // Disposable
    public final void dispose() {
        this.upstream.dispose();
    }

    /**
     * queue stays null unless upstream implemented QueueDisposable, and then this throws
     * NullPointerException.
     */
    @Override
    public final void clear() {
        this.queue.clear();
    }


    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // Observer
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override // Observer
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override // Observer
    public final void onError(Throwable th) {
        // An error that arrives after termination is sent to the global RxJavaPlugins handler
        // instead of downstream.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }
}
