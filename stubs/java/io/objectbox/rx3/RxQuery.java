/*
 * Stand-in for ObjectBox's RxJava 3 bindings (io.objectbox:objectbox-rxjava3, not served by the
 * registries reached here): RxQuery.observable, the call the app makes. Written on ObjectBox's own
 * data observers; emits the query's results at once and again after each change of its box.
 */
package io.objectbox.rx3;

import io.objectbox.query.Query;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public final class RxQuery {
    private RxQuery() {
    }

    /** The query's results, at subscription and after every change of its box, until disposed. */
    public static <T> Observable<List<T>> observable(Query<T> query) {
        return Observable.create(emitter -> {
            DataSubscription subscription = query.subscribe().observer(data -> {
                if (!emitter.isDisposed()) emitter.onNext(data);
            });
            emitter.setCancellable(subscription::cancel);
        });
    }
}
