/*
 * Fetches a query result and delivers it to callbacks, fetching it again whenever the store
 * reports a change. scheduleLater registers a listener and, for the first one, subscribes a weakly
 * wrapped ChangeObserver to the store's Scheduler. schedule removes a listener and disposes that
 * subscription once none remain. On each change the observer calls enqueue with noopListener, and
 * enqueue submits this Runnable through entityInfo.a.C unless a run is already active. run drains
 * pendingChanges, fetches the result once per batch, and hands it to the drained callbacks and,
 * when the marker was seen, to every registered listener.
 */
package app.query;

import app.callbacks.Callback;
import app.callbacks.Cancellable;
import app.callbacks.CancelableTask;
import app.callbacks.Scheduler;
import app.callbacks.WeakCallback;
import app.util.CollectionUtils;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import io.objectbox.Box;

public final class QueryPublisher<T> implements Scheduler<List<T>>, Runnable {

    public final Query<T> query;
    public final Box<T> entityInfo;

    // pendingChanges is an ArrayDeque and is only accessed while synchronized on it
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final ArrayDeque pendingChanges = new ArrayDeque();
    /**
     * Created once on first registration and reused by every later subscription.
     */
    public ChangeObserver observer;
    public Cancellable subscription;
    /**
     * True from the moment a run is submitted until run finds the queue empty; it is volatile
     * because the finally block clears it outside the pendingChanges lock.
     */
    public volatile boolean running = false;

    public QueryPublisher(final Query<T> query, final Box<T> entityInfo) {
        this.query = query;
        this.entityInfo = entityInfo;
    }

    @Override
    public final synchronized void schedule(final Callback<List<T>> callback, Object param) {
        CollectionUtils.remove(listeners, callback);
        if (listeners.isEmpty()) {
            ((CancelableTask) subscription).dispose();
            subscription = null;
        }
    }

    @Override
    public final synchronized void scheduleLater(final Callback<List<T>> callback, Object param) {

        final BoxStore boxStore = entityInfo.a;
        if (observer == null) observer = new ChangeObserver(this);
        // Only the first listener opens a subscription, keeping the rule that subscription is set
        // while listeners is non-empty.
        if (listeners.isEmpty()) {
            if (subscription != null) throw new IllegalStateException("Existing subscription found");
            Class<T> t = entityInfo.b;
            boxStore.e();
            Scheduler scheduler = boxStore.D;
            WeakCallback weakCallback = new WeakCallback<>(observer);
            // The same CancelableTask is kept on the WeakCallback and in subscription, so schedule
            // can dispose it later.
            CancelableTask task = (CancelableTask) (weakCallback.task = new CancelableTask<>(scheduler, t, weakCallback));
            //noinspection unchecked
            scheduler.scheduleLater(weakCallback, t);
            subscription = task;
        }
        listeners.add(callback);
    }

    public final void enqueue(final Callback<List<T>> listener) {
        synchronized (pendingChanges) {
            pendingChanges.add(listener);
            // running is checked and set under the same lock as the queue, so concurrent enqueues
            // submit at most one run.
            if (!running) {
                running = true;
                entityInfo.a.C.submit(this);
            }
        }
    }

    @Override
    public final void run() {
        try {
            for (; ; ) {
                final List<Callback<List<T>>> c = new ArrayList<>();
                boolean isDataSubscribersEmpty;


                synchronized (pendingChanges) {
                    isDataSubscribersEmpty = false;
                    // Repeated markers collapse into one flag; three changes queued before a drain
                    // cause a single fetch and one delivery per listener.
                    for (Object t; (t = pendingChanges.poll()) != null; ) {
                        if (noopListener.equals(t)) {
                            isDataSubscribersEmpty = true;
                        } else {
                            //noinspection unchecked
                            c.add((Callback<List<T>>) t);
                        }
                    }
                    // running is cleared inside the lock, so an enqueue that arrives after this
                    // point sees false and submits a fresh run; items queued during delivery are
                    // taken by the next loop pass.
                    if (!isDataSubscribersEmpty && c.isEmpty()) {
                        running = false;
                        return;
                    }
                }
                // The fetch runs outside the lock, so enqueue is not blocked while the query is
                // evaluated.
                final List<T> es = query.d();

                for (Object listener : c) {
                    //noinspection unchecked
                    ((Callback<List<T>>) listener).accept(es);
                }

                if (isDataSubscribersEmpty) {

                    for (Object t : listeners) {
                        //noinspection unchecked
                        ((Callback<List<T>>) t).accept(es);
                    }
                }
            }
        } finally {
            // Resets the flag if a callback throws, so a later enqueue can start a new run.
            running = false;
        }
    }

    /**
     * accept ignores its data; only the identity of the noopListener instance matters to run.
     */
    public static final class NoopListener<T> implements Callback {
        @Override
        public final void accept(Object data) {
            List list = (List) data;
        }
    }

    // Marker queued on data changes; when run() takes it, the query result goes to all listeners.
    public final NoopListener<T> noopListener = new NoopListener<>();

}
