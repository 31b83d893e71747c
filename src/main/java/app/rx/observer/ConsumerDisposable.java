package app.rx.observer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerDisposable extends AtomicReference<jo.b_2> implements jo.b_2, ho.c_2 {
    @Override // jo.b_2
    public final void dispose() {
        mo.b_2.dispose(this);
    }

    @Override // ho.c_2
    public final void c(jo.b_2 disposable) {
        mo.b_2.setOnce(this, disposable);
    }


    @Override // ho.c_2
    public final void onError(Throwable th) {
        // Terminal signals mark the holder DISPOSED. An error is wrapped in
        // OnErrorNotImplementedException before being handed on.
        lazySet(mo.b_2.DISPOSED);
        io.reactivex.exceptions.OnErrorNotImplementedException onErrorNotImplementedException = new io.reactivex.exceptions.OnErrorNotImplementedException(th);
        ap.a_2.b(onErrorNotImplementedException);
    }

    @Override // ho.c_2
    public final void a() {
        lazySet(mo.b_2.DISPOSED);
    }

}
