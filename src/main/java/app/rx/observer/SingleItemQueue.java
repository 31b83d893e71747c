/*
 * Holds at most one item for a downstream Observer and exposes it through asynchronous fusion,
 * using its integer state to track readiness and disposal.
 */
package app.rx.observer;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;

public class SingleItemQueue<T> extends BasicIntQueueDisposable<T> {
    public T item;
    public final Observer<? super T> downstream;

    public SingleItemQueue(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int i) {
        // Only a request containing the async bit 2 is granted: the state is set to 8 and 2 is
        // returned. Any other request gets 0, meaning no fusion.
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
        // The item is read and cleared before the state moves to 32, so a second poll finds a
        // state other than 16 and returns null.
        T t = this.item;
        this.item = null;
        lazySet(32);
        return t;
    }


    // State 4 means disposed
    @Override
    public void dispose() {
        set(4);
        this.item = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

}
