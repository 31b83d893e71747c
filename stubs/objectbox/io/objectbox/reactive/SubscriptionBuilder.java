/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): subscribes an observer to a publisher,
 * here a query's results (Query.subscribe).
 */
package io.objectbox.reactive;

import java.util.function.Function;

public class SubscriptionBuilder<T> {
    private final Function<DataObserver<T>, DataSubscription> publisher;

    public SubscriptionBuilder(Function<DataObserver<T>, DataSubscription> publisher) {
        this.publisher = publisher;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        return publisher.apply(observer);
    }
}
