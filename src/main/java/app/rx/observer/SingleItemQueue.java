package app.rx.observer;

import io.reactivex.Observer;

import app.rx.observer.b_2;

public class SingleItemQueue<T> extends b_2<T> {
    public T item;
    public final Observer<? super T> downstream;

    public SingleItemQueue(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int i) {
        // Only requests with bit 2 set are accepted. The state becomes 8 before 2 is returned.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }


    // State 16 means a value is ready to be polled
    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        // The item is cleared and the state moved to 32, so a second poll returns null.
        T t = this.item;
        this.item = null;
        lazySet(32);
        return t;
    }


    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

}
