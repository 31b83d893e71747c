package app.rx.observer;

import ho.o_2;

public abstract class BasicFusedObserver<T, R> implements o_2<T>, oo.e_2<R> {
    public final o_2<? super R> downstream;
    public boolean done;
    public int fusionMode;
    public oo.e_2<T> queue;
    public jo.b_2 upstream;

    public BasicFusedObserver(o_2<? super R> downstream) {
        this.downstream = downstream;
    }

    public final int negotiateFusion(int i) {
        oo.f_2<T> fuseable = this.queue;
        // This returns 0 when upstream supplied no queue or when bit 4 is set in the requested
        // mode.
        if (fuseable == null || (i & 4) != 0) {
            return 0;
        }
        int requestFusion = fuseable.requestFusion(i);
        // fusionMode is recorded only when upstream accepts. A refused request keeps any earlier
        // mode.
        if (requestFusion != 0) {
            this.fusionMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // jo.b_2
    public final void dispose() {
        this.upstream.dispose();
    }

    /**
     * queue stays null unless upstream implemented oo.e_2, and then this throws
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

    @Override // ho.o_2
    public final void a() {
        // done drops a second terminal signal, so completion after an error or completion is not
        // forwarded.
        if (!this.done) {
            this.done = true;
            this.downstream.a();
        }
    }

    @Override // ho.o_2
    public final void c(jo.b_2 disposable) {
        // Only a disposable that passes this check is stored and announced to downstream.
        if (mo.b_2.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof oo.e_2) {
                this.queue = (oo.e_2) disposable;
            }
            this.downstream.c(this);
        }
    }

    @Override // ho.o_2
    public final void onError(Throwable th) {
        // An error after termination never reaches downstream.
        if (this.done) {
            ap.a_2.b(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }
}
