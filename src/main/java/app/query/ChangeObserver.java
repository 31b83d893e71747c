/*
 * Reacts to each store change notification by queuing the publisher's marker listener, which makes
 * the publisher fetch the query result again and send it to every registered listener.
 */
package app.query;

import app.callbacks.Callback;

public final class ChangeObserver implements Callback {
    public final QueryPublisher publisher;

    public ChangeObserver(QueryPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void accept(Object data) {
        Class tClass = (Class) data;
        //noinspection unchecked
        publisher.enqueue(publisher.noopListener);
    }
}
